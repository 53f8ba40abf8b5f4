// Stand-in for kotlinx.serialization's PrimitiveArrayBuilder (its members are internal, so Java
// subclasses can't override them), under the name and member names ShortArrayBuffer uses.
package unnamed;

public abstract class BufferBase {
    public abstract Object toArray();

    public abstract void ensureCapacity(int required);

    public abstract int getSize();
}
