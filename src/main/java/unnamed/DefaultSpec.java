/*
 * Single shared instance of a SpecBase subtype that adds no members.
 */
package unnamed;

public final class DefaultSpec extends SpecBase {
   public static final DefaultSpec INSTANCE = new DefaultSpec();
}
