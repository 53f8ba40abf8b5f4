package unnamed;

import java.lang.annotation.Annotation;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Stand-in name for kotlinx.serialization's SealedClassSerializer, taking its classes as ClassRefs. */
public final class SealedTypeSerializer implements KSerializer {
    private final SealedClassSerializer delegate;

    public SealedTypeSerializer(String serialName, ClassRef baseClass, ClassRef[] subclasses, KSerializer[] subclassSerializers, Annotation[] classAnnotations) {
        KClass[] classes = new KClass[subclasses.length];
        for (int i = 0; i < subclasses.length; i++) {
            classes[i] = subclasses[i].kClass;
        }
        delegate = new SealedClassSerializer(serialName, baseClass.kClass, classes, subclassSerializers, classAnnotations);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        delegate.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return delegate.deserialize(decoder);
    }
}
