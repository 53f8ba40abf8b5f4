/*
 * Single-method contract for something that can be dismissed by calling dismiss.
 */
package unnamed;

public interface Dismissible {
    void dismiss();
}
