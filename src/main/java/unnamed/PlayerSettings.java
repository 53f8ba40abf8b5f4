/*
 * Builder for PlayerSettingsMessage. Each setter first calls copyOnWrite, then casts the held
 * instance to PlayerSettingsMessage and applies the value, and that order must be kept.
 */
package unnamed;

public final class PlayerSettings extends MessageBuilder {
   public final void setSpeed(int value) {
      this.copyOnWrite();
      ((PlayerSettingsMessage)this.instance).setSpeed(value);
   }

   public final void setVolume(int value) {
      this.copyOnWrite();
      ((PlayerSettingsMessage)this.instance).setVolume(value);
   }

   public PlayerSettings(ProtoMessage message) {
      super(message);
   }
}
