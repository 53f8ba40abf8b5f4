/*
 * Serializer for VodBookmarksDto that maps execution_time, success, result and servertime to
 * element indices 0 to 3 of one shared descriptor. serialize opens a structure, writes the four
 * values in index order and closes it. deserialize takes elements in whatever order the decoder
 * reports them and records each one seen in a bitmask. It then passes that mask to the DTO
 * constructor along with the values. childSerializers lists the per-index serializers in that same
 * order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class VodBookmarksDtoSerializer implements BookmarkCodec {
   public static final VodBookmarksDtoSerializer INSTANCE = new VodBookmarksDtoSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("tv.lanlatro.androidtv.feature.home.data.dto.VodBookmarksDto", INSTANCE, 4);
      // An element's index is the order in which it is added, so serialize, deserialize and
      // childSerializers must keep this order; false marks the element as not optional.
      builder.addElement("execution_time", false);
      builder.addElement("success", false);
      builder.addElement("result", false);
      builder.addElement("servertime", false);
      descriptor = builder;
   }

   @Override
   public final void serialize(FieldWriter encoder, Object value) {
      VodBookmarksDto dto = (VodBookmarksDto)value;
      SerialDescriptor descriptor = VodBookmarksDtoSerializer.descriptor;
      FieldWriter writer = encoder.startField(descriptor);
      writer.encodeFloat(descriptor, 0, dto.executionTime);
      writer.writeBoolField(descriptor, 1, dto.success);
      writer.writeMessageField(descriptor, 2, BookmarkResult.Companion.serializer(), dto.result);
      writer.writeLongField(descriptor, 3, dto.serverTime);
      // Called with the same descriptor once all four fields are written, ending the structure
      // opened by startField.
      writer.checkGroup(descriptor);
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      SerialDescriptor descriptor = VodBookmarksDtoSerializer.descriptor;
      ElementDecoder reader = decoder.beginStructure(descriptor);
      // Bits 1, 2, 4 and 8 flag execution_time, success, result and servertime; input that holds
      // only success and servertime yields mask 10.
      int mask = 0;
      boolean success = false;
      float executionTime = 0.0F;
      BookmarkResult result = null;
      long servertime = 0L;
      // The loop runs until decodeElementIndex returns -1, so fields may arrive in any order or be
      // absent.
      int reading = 1;

      while(reading != 0) {
         int index = reader.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        // Any index outside 0 to 3 goes to Assertions.unknownIndex, and
                        // deserialize then returns null without calling endStructure.
                        Assertions.unknownIndex(index);
                        return null;
                     }

                     servertime = reader.decodeLongElement(descriptor, 3);
                     mask |= 8;
                  } else {
                     // Passes the result decoded so far, which is null until this element first
                     // appears.
                     result = (BookmarkResult)reader.decodeSerializableElement(descriptor, 2, BookmarkResult.Companion.serializer(), result);
                     mask |= 4;
                  }
               } else {
                  success = reader.decodeBooleanElement(descriptor, 1);
                  mask |= 2;
               }
            } else {
               executionTime = reader.decodeFloat(descriptor, 0);
               mask |= 1;
            }
         } else {
            reading = 0;
         }
      }

      reader.endStructure(descriptor);
      return new VodBookmarksDto(mask, executionTime, success, result, servertime);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Entry i is the serializer for element index i, matching the order in which the
      // descriptor's elements were added.
      return new KSerializer[]{FloatSerializer.INSTANCE, BooleanSerializer.INSTANCE, BookmarkResult.Companion.serializer(), LongSerializer.INSTANCE};
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // Returns the shared empty array, since no type-parameter serializers are supplied.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
