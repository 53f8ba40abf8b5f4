/*
 * Message class with a shared default instance that is registered with ProtoMessage when the class
 * loads. dynamicMethod maps method codes to results: 1 returns the byte 1, 3 the schema info, 4 a
 * new instance, 5 a MessageBuilder over the default, and 6 the default itself. Code 2 and any
 * other code throw NullPointerException through throw null.
 */
package unnamed;

public final class PlaybackRecord extends ProtoMessage {
   private static final PlaybackRecord DEFAULT_INSTANCE = new PlaybackRecord();
   private int bitField0;
   /**
    * Starts at 1 for every new instance, including the default.
    */
   private int syntax = 1;
   private ProtoList fields = EmptyStorage.EMPTY;

   public final Object dynamicMethod(int method) {
      int methodIndex = method - 1;
      if (methodIndex != 0) {
         if (methodIndex != 2) {
            if (methodIndex != 3) {
               if (methodIndex != 4) {
                  if (methodIndex != 5) {
                     throw null;
                  } else {
                     return DEFAULT_INSTANCE;
                  }
               } else {
                  return new MessageBuilder(DEFAULT_INSTANCE);
               }
            } else {
               return new PlaybackRecord();
            }
         } else {
            Object[] objects = new Object[]{"", "", FieldNames.VERIFIER, "", ProtoRecord.class};
            PlaybackRecord defaultInstance = DEFAULT_INSTANCE;
            return new MessageSchemaInfo(defaultInstance, "", objects);
         }
      } else {
         return (byte)1;
      }
   }

   static {
      ProtoMessage.registerDefaultInstance(PlaybackRecord.class, DEFAULT_INSTANCE);
   }
}
