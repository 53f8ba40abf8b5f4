/*
 * Re-exports one of the library's coroutine start modes so Java callers can name it without
 * qualification.
 */
package unnamed;

/**
 * kotlinx.coroutines' CoroutineStart under the name the callbacks use.
 */
public final class CoroutineStart {
    public static final kotlinx.coroutines.CoroutineStart UNDISPATCHED = kotlinx.coroutines.CoroutineStart.UNDISPATCHED;

    private CoroutineStart() {
    }
}
