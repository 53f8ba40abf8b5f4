// Stands in for the configuration a ConfigListener is told about (CodecProfileCallback ignores it).
package unnamed;

public final class AppConfig {
}
