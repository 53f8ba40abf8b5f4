/*
 * Defines the singleton destination with index 7 and value "similar". Equality depends on type
 * alone, so every Similar instance is equal to every other and all share one constant hash code.
 */
package unnamed;

public final class Similar extends Destination2 {

  public static final Similar SIMILAR = new Similar(7, "similar");

  public boolean equals(Object object) {

    if (this == object) {
      return true;
    }

    if (!(object instanceof Similar)) {
      return false;
    }

    return true;
  }

  public int hashCode() {
    return -1359659035;
  }

  public String toString() {
    return "Similar";
  }

  public Similar(int index, Object value) {
    super(index, value);
  }
}
