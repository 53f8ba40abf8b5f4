package unnamed;

/**
 * Serializer for Bookmark, whose only element is the int "bookmarkId" at index 0.
 */
public final class BookmarkSerializer implements BookmarkCodec {
   public static final BookmarkSerializer INSTANCE = new BookmarkSerializer();
   private static final qd4 descriptor;

   static {
      DescriptorBuilder builder = new DescriptorBuilder("bookmark", INSTANCE, 1);
      builder.addElement("bookmarkId", false);
      descriptor = builder;
   }

   @Override
   public final Serializer2[] childSerializers() {
      return new Serializer2[]{f72.a};
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      qd4 descriptor2 = descriptor;
      ElementDecoder beginStructure = decoder.beginStructure(descriptor2);
      boolean z = true;
      // Bitmask of decoded elements. It becomes 1 once index 0 is read and is passed to Bookmark
      // with the value.
      int i2 = 0;
      int i = 0;
      while (z) {
         int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
         // The loop ends when decodeElementIndex returns -1.
         if (decodeElementIndex != -1) {
            if (decodeElementIndex != 0) {
               // Any index other than 0 goes to the unknown-index helper. The method returns null
               // if that helper returns.
               Assertions.unknownIndex(decodeElementIndex);
               return null;
            }
            i = beginStructure.decodeIntElement(descriptor2, 0);
            i2 = 1;
         } else {
            z = false;
         }
      }
      // Reached only when the loop ends normally.
      beginStructure.endStructure(descriptor2);
      return new Bookmark(i2, i);
   }

   @Override
   public final qd4 getDescriptor() {
      return descriptor;
   }

   @Override
   public final Serializer2[] typeParametersSerializers() {
      return ComposeUiHelpers.emptyItems;
   }

   @Override
   public final void serialize(FieldWriter encoder, Object value) {
      Bookmark value2 = (Bookmark)value;
      qd4 descriptor2 = descriptor;
      FieldWriter beginStructure = encoder.startField(descriptor2);
      beginStructure.writeInt32Field(0, value2.bookmarkId, descriptor2);
      beginStructure.checkGroup(descriptor2);
   }
}
