/*
 * One method with no arguments, so a lambda can implement it.
 */
package unnamed;

/**
 * Told that something it listens to has changed.
 */
public interface ChangeListener {
    void onChanged();
}
