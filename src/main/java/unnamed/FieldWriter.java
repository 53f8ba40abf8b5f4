/*
 * A writer begins at the top-level Encoder. startField opens a structure for a descriptor and
 * returns a new writer whose element methods write into that structure, and checkGroup ends it.
 * Calls must follow that order: startField, then element writes with indices from the same
 * descriptor, then checkGroup on the returned writer. The static helpers stand apart and need no
 * instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The encoder as the generated serializers call it (over the library's Encoder, and the
 * CompositeEncoder that startField opens), and the equality helpers of data classes.
 */
public final class FieldWriter {
    public final Encoder encoder;
    public final CompositeEncoder composite;

    public FieldWriter(Encoder encoder, CompositeEncoder composite) {
        this.encoder = encoder;
        this.composite = composite;
    }

    /**
     * A null-safe equality check: true when both are null, false when only one is, otherwise
     * first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Gives the same result as areEqual for every pair.
     */
    public static boolean equalsNullable(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public FieldWriter startField(SerialDescriptor descriptor) {
        // The new writer shares encoder and carries the fresh composite, which must later be ended
        // with checkGroup.
        return new FieldWriter(encoder, encoder.beginStructure(descriptor));
    }

    public boolean shouldEncodeDefault(SerialDescriptor descriptor) {
        return composite.shouldEncodeElementDefault(descriptor, 0);
    }

    public void writeStringField(SerialDescriptor descriptor, int index, String value) {
        composite.encodeStringElement(descriptor, index, value);
    }

    /**
     * The argument order differs from the other writers: index and value come before the
     * descriptor.
     */
    public void writeInt32Field(int index, int value, SerialDescriptor descriptor) {
        composite.encodeIntElement(descriptor, index, value);
    }

    public void writeBoolField(SerialDescriptor descriptor, int index, boolean value) {
        composite.encodeBooleanElement(descriptor, index, value);
    }

    public void writeLongField(SerialDescriptor descriptor, int index, long value) {
        composite.encodeLongElement(descriptor, index, value);
    }

    public void encodeFloat(SerialDescriptor descriptor, int index, float value) {
        composite.encodeFloatElement(descriptor, index, value);
    }

    public void writeMessageField(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        composite.encodeSerializableElement(descriptor, index, serializer, value);
    }

    public void writeMessageOrNullField(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        composite.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    public void checkGroup(SerialDescriptor descriptor) {
        // Ends the structure that startField began. Call it once, after the last element is
        // written.
        composite.endStructure(descriptor);
    }

    /** A lateinit property read before it was set. */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        // Always throws UninitializedPropertyAccessException naming the property.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
