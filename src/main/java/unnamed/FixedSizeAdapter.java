/*
 * Builder wrapper whose setter calls copyOnWrite before setting the message's kind.
 */
package unnamed;

public final class FixedSizeAdapter extends MessageBuilder {

    public final void setSize(int size) {
        copyOnWrite();
        ((SettingsMessage) instance).setKind(size);
    }

    public FixedSizeAdapter(ProtoMessage p) {
        super(p);
    }
}
