/*
 * Composite key that pairs an Integer with any object and compares both parts by value. left must
 * be non-null because equals and hashCode call it; right may be null, which hashes to 0.
 */
package unnamed;

public final class JoinedKey {
    public final Integer left;
    public final Object right;

    public JoinedKey(Integer left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof JoinedKey) {
                JoinedKey key = ((JoinedKey) other);
                return this.left.equals(key.left) && FieldWriter.equalsNullable(this.right, key.right);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int i;
        int result = this.left.hashCode() * 31;
        // Enum values hash by ordinal, not by Enum's identity hash, so the same key hashes alike
        // on every run; for example, left 2 with an ordinal-3 enum gives 2*31+3 = 65.
        if (this.right instanceof Enum) {
            i = ((Enum) this.right).ordinal();
        } else {
            int i2 = 0;
            if (this.right != null) {
                i2 = this.right.hashCode();
            }
            i = i2;
        }
        return result + i;
    }

    @Override
    public final String toString() {
        return "JoinedKey(left=" + left + ", right=" + right + ")";
    }
}
