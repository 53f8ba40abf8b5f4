/*
 * Extends ParameterValues with a companion constant set to ConfigFactory.INSTANCE.
 */
package unnamed;

public interface ConfigDefaults extends ParameterValues {
   ConfigFactory companion = ConfigFactory.INSTANCE;
}
