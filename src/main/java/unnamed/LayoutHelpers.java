/*
 * Holds one static int, zero until something assigns it, and nothing else.
 */
package unnamed;

/** A view model's lazy map key, as Hilt generates it; MetadataRegistry reads its marker so it is kept. */
public final class LayoutHelpers {
    public static int marker;
}
