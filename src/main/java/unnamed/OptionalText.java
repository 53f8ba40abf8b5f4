/*
 * A value holder for one possibly-null String, with equality and hashing based on that string
 * alone.
 */
package unnamed;

import java.util.Arrays;

public final class OptionalText {
    /**
     * EMPTY holds null; equality goes through Intrinsics.areEqual, and a null value hashes to 31.
     */
    public static final OptionalText EMPTY = new OptionalText(null);
    public final String value;

    public OptionalText(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OptionalText)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.value, ((OptionalText) obj).value);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over one element gives 31 plus the string's hash, so "a" (97) hashes to
        // 128.
        return Arrays.hashCode(new Object[]{this.value});
    }
}
