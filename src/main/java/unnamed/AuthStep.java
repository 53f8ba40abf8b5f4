/*
 * Two values, LOGIN then PASSWORD, in declaration order.
 */
package unnamed;

/** The login screen's field that the on-screen keyboard types into. */
public enum AuthStep {
    LOGIN,
    PASSWORD
}
