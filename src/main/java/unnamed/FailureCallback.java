/*
 * Callback receiving an operation code, the failure and a byte array.
 */
package unnamed;

public interface FailureCallback {

    void onFailure(int op, Throwable throwable, byte[] bytes);
}
