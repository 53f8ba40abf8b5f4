/*
 * Reads the system property once, at class initialization, and compares it with "true" through
 * FieldWriter.equalsNullable. The flag is then fixed.
 */
package unnamed;

public abstract class SfgConfig {
    public static final boolean disableSfg = FieldWriter.equalsNullable(System.getProperty("io.ktor.internal.disable.sfg"), "true");
}
