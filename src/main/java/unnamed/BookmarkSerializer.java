/*
 * Converts a Bookmark to and from a structure named "bookmark" that has one required int element,
 * bookmarkId. The descriptor is built once in the static initializer, and every serialize and
 * deserialize call shares it. deserialize reads element indices until the decoder reports the end.
 * It records in a presence mask whether element 0 was read and passes that mask to the Bookmark
 * constructor. serialize writes the single int field and closes the structure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class BookmarkSerializer implements BookmarkCodec {
   public static final BookmarkSerializer INSTANCE = new BookmarkSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The element count 1 must match the number of addElement calls below.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("bookmark", INSTANCE, 1);
      builder.addElement("bookmarkId", false);
      descriptor = builder;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Serializers are listed in element-index order, so index 0 is the int bookmarkId.
      return new KSerializer[]{IntSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      SerialDescriptor descriptor2 = descriptor;
      ElementDecoder beginStructure = decoder.beginStructure(descriptor2);
      boolean z = true;
      // i2 is the presence mask and i holds the decoded value. If the input has no bookmarkId,
      // Bookmark receives mask 0 and value 0.
      int i2 = 0;
      int i = 0;
      while (z) {
         int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
         // An index of -1 means the decoder has no more elements in this structure.
         if (decodeElementIndex != -1) {
            // With a one-element descriptor, any index other than 0 is unknown.
            if (decodeElementIndex != 0) {
               Assertions.unknownIndex(decodeElementIndex);
               return null;
            }
            i = beginStructure.decodeIntElement(descriptor2, 0);
            i2 = 1;
         } else {
            z = false;
         }
      }
      // The structure is closed only after the loop has consumed every element.
      beginStructure.endStructure(descriptor2);
      return new Bookmark(i2, i);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final void serialize(FieldWriter encoder, Object value) {
      Bookmark value2 = (Bookmark)value;
      SerialDescriptor descriptor2 = descriptor;
      FieldWriter beginStructure = encoder.startField(descriptor2);
      beginStructure.writeInt32Field(0, value2.bookmarkId, descriptor2);
      beginStructure.checkGroup(descriptor2);
   }
}
