// Stand-in for kotlinx.serialization's PrimitiveArrayBuilder (its members are internal, so Java
// subclasses can't override them), under the name CharArrayBuilder extends.
package unnamed;

public abstract class ArrayBuilderBase {
    public abstract Object toArray();

    public abstract void ensureCapacity(int minCapacity);

    public abstract int size();
}
