/*
 * Wraps the serialization library's composite decoder, and each method forwards to the matching
 * element read. A deserializer opens the wrapper, then calls decodeElementIndex in a loop until it
 * signals the end. Each element is read by the index that call returned. endStructure is called
 * last.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * The element reader that ValueDecoder.beginStructure opens, over the library's CompositeDecoder.
 */
public final class ElementDecoder {
    public final CompositeDecoder composite;

    public ElementDecoder(CompositeDecoder composite) {
        this.composite = composite;
    }

    public int decodeElementIndex(SerialDescriptor descriptor) {
        // Returns the next element's index. CompositeDecoder.DECODE_DONE means no elements remain,
        // and UNKNOWN_NAME means the input has a key the descriptor lacks.
        return composite.decodeElementIndex(descriptor);
    }

    public String decodeStringElement(SerialDescriptor descriptor, int index) {
        return composite.decodeStringElement(descriptor, index);
    }

    public int decodeIntElement(SerialDescriptor descriptor, int index) {
        return composite.decodeIntElement(descriptor, index);
    }

    public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        return composite.decodeBooleanElement(descriptor, index);
    }

    public long decodeLongElement(SerialDescriptor descriptor, int index) {
        return composite.decodeLongElement(descriptor, index);
    }

    public float decodeFloat(SerialDescriptor descriptor, int index) {
        return composite.decodeFloatElement(descriptor, index);
    }

    /**
     * previous is the value already decoded for this index, if there is one; the strategy may
     * merge into it or ignore it.
     */
    public Object decodeSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy strategy, Object previous) {
        return composite.decodeSerializableElement(descriptor, index, strategy, previous);
    }

    /**
     * Same as the read above, but an encoded null yields null instead of failing.
     */
    public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy strategy, Object previous) {
        return composite.decodeNullableSerializableElement(descriptor, index, strategy, previous);
    }

    /**
     * Called once, after the loop ends, with the same descriptor the structure was opened with.
     */
    public void endStructure(SerialDescriptor descriptor) {
        composite.endStructure(descriptor);
    }
}
