// Stand-in for Compose's LayoutCoordinates under the short name SecondsReceiver reads: F is the packed size (width in the high 32 bits).
package unnamed;

public interface LayoutCoordinates {
    long F();
}
