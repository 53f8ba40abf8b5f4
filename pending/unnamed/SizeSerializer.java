/*
 * Serializes android.util.Size only through Bundle-backed encoders and decoders. The size is
 * written to, or read from, the bundle under that encoder's or decoder's key. Any other encoder or
 * decoder type is reported through Fail.withMessage, with the descriptor's serial name in the
 * message.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import android.os.Bundle;
import android.util.Size;

public final class SizeSerializer implements KSerializer {
   public static final SizeSerializer INSTANCE = new SizeSerializer();
   /**
    * A class descriptor with no element descriptors, named after the platform class. Its serial
    * name also labels the unsupported-format messages.
    */
   public static final ClassTypeDescriptor descriptor = SerialDescriptors.buildClassDescriptor("android.util.Size", new SerialDescriptor[0]);

   @Override
   public final void serialize(FieldWriter encoder, Object value) {
      Size size = (Size)value;
      if (encoder instanceof BundleEncoder) {
         BundleEncoder bundleEncoder = (BundleEncoder)encoder;
         Bundle bundle = bundleEncoder.bundle;
         String key = bundleEncoder.key;
         bundle.putSize(key, size);
         return;
      }
      Fail.withMessage(SerialMessages.unsupportedEncoder(descriptor.serialName, encoder));
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      if (decoder instanceof BundleDecoder) {
         BundleDecoder bundleDecoder = (BundleDecoder)decoder;
         Bundle bundle = bundleDecoder.bundle;
         String key = bundleDecoder.key;
         // A key that is absent from the bundle yields null here, which is reported as a missing
         // key.
         Size size = bundle.getSize(key);
         if (size == null) {
            BundleErrors.missingKey(key);
            throw null;
         }
         return size;
      }
      Fail.withMessage(SerialMessages.unsupportedDecoder(descriptor.serialName, decoder));
      return null;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
