// Stand-in for the protobuf-lite message PlayerSettings (its builder) edits: the speed and volume
// it sets. Its schema is not in the first commit, so nothing is parsed or written.
package unnamed;

public final class PlayerSettingsMessage extends ProtoMessage {
    private static final PlayerSettingsMessage DEFAULT_INSTANCE = new PlayerSettingsMessage();
    private int speed;
    private int volume;

    static {
        registerDefaultInstance(PlayerSettingsMessage.class, DEFAULT_INSTANCE);
    }

    public void setSpeed(int value) {
        this.speed = value;
    }

    public void setVolume(int value) {
        this.volume = value;
    }

    @Override
    public Object dynamicMethod(int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new PlayerSettingsMessage();
            case 5:
                return new PlayerSettings(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                // Any other number throws, so no message info or parser comes back, where a
                // generated protobuf-lite message returns both.
                throw new UnsupportedOperationException();
        }
    }
}
