/*
 * Wraps one result object of any type, with value equality: two wrappers are equal when their
 * results are equal, and the hash is the result's own hash, or 0 when the result is null.
 */
package unnamed;

public final class TypefaceResult {

    public final Object result;

    public TypefaceResult(Object obj) {
        this.result = obj;
    }

    public boolean equals(Object other) {
        if (!(other instanceof TypefaceResult)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.result, ((TypefaceResult) other).result);
    }

    public int hashCode() {
        Object obj = this.result;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    public String toString() {
        return "AsyncTypefaceResult(result=" + this.result + ')';
    }
}
