// Stands in for the value type a CreationExtras key names.
package unnamed;

public final class KeyedValue {
}
