/*
 * Its one constant is passed by name to LazyThreadSafetyMode.valueOf.
 */
package unnamed;

/** The kotlin.LazyThreadSafetyMode a LazyFactory.lazy value is made under. */
public enum LazyMode {
    PUBLICATION
}
