package unnamed;

public final class SerializerHolder {
    public final Serializer2 serializer() {
        return ChannelFavoriteItemSerializer.INSTANCE;
    }
}
