/*
 * Shared empty ConfigDefaults with no keys. getList returns null for any non-null key and throws
 * NullPointerException for a null one. isValid and isEmpty are true, and it equals any
 * ConfigDefaults whose isEmpty is true.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class EmptyParameters implements ConfigDefaults {
   public static final EmptyParameters INSTANCE = new EmptyParameters();

   public final Set getKeys() {
      return EmptyKeys.SET;
   }

   public final void visitAll(TwoArgFunction visitor) {
      HashUtils.forEachEntry(this, visitor);
   }

   public final List getList(String key) {
      key.getClass();
      return null;
   }

   public final boolean isValid() {
      return true;
   }

   public final boolean equals(Object other) {
      return other instanceof ConfigDefaults && ((ConfigDefaults)other).isEmpty();
   }

   public final boolean isEmpty() {
      return true;
   }

   public final String toString() {
      return "Parameters " + EmptyKeys.SET;
   }
}
