/*
 * Four public final fields, set once by a subclass through the protected constructor with no
 * checks, so any of them may be null.
 */
package unnamed;

/** A bound function reference: the receiver, the declaring class, the name and JVM signature. */
public abstract class CallableRef {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;

    protected CallableRef(Object receiver, Class owner, String name, String signature) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
}
