/*
 * Value type wrapping a URL string; its equality, hashing and text form all derive from that
 * string alone.
 */
package unnamed;

public final class UrlAnnotation implements AnnotationMarker {
    public final String url;

    public UrlAnnotation(String url) {
        super();

        this.url = url;
    }

    @Override
    public final boolean equals(Object object) {
        // Equal to itself, or to another UrlAnnotation whose url string is equal.
        if (this != object) {
            if (object instanceof UrlAnnotation) {
                String url0 = ((UrlAnnotation)object).url;

                if (this.url.equals(url0)) return true;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only the url, so equal annotations share a hash code.
        return url.hashCode();
    }

    @Override
    public final String toString() {
        return StateUtil.concat("UrlAnnotation(url=", url, ")");
    }
}
