/*
 * A FieldWriter subclass whose only code passes 0 to the parent constructor.
 */
package unnamed;

public final class ObjectUtilsImpl extends FieldWriter {
    public ObjectUtilsImpl() {
        super(0);
    }
}
