/*
 * Holds the decoded bookmark id. The constructor checks the element mask, and both the static
 * serializer() and Companion.serializer() give BookmarkSerializer's singleton.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The "bookmark" JSON value: one required int, bookmarkId.
 */
public final class Bookmark {
    /**
     * Mirrors a Kotlin companion so callers can write Bookmark.Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    public final int bookmarkId;

    /** seen has bit 0 set when bookmarkId was present in the input. */
    public Bookmark(int seen, int bookmarkId) {
        // A seen value of 0 means bookmarkId was absent, so the constructor throws before the
        // field is assigned.
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, BookmarkSerializer.INSTANCE.getDescriptor());
        }
        this.bookmarkId = bookmarkId;
    }

    @SuppressWarnings("unchecked")
    public static KSerializer<Bookmark> serializer() {
        return BookmarkSerializer.INSTANCE;
    }

    public static final class Companion {
        public BookmarkSerializer serializer() {
            return BookmarkSerializer.INSTANCE;
        }
    }
}
