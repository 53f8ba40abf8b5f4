package unnamed;

public final class ProviderHolder {

    public final DataProvider provider;

    public ProviderHolder(DataProvider provider) {
        // A null provider throws NullPointerException here.
        provider.getClass();
        this.provider = provider;
    }
}
