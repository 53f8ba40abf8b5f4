// Stands in for the Play services measurement flag supplier (getValue) and Coil's hardware bitmap
// check (hasFewEntries), roles CodecProfileCallback implements.
package unnamed;

public interface FlagProvider {
    Object getValue();

    boolean hasFewEntries();
}
