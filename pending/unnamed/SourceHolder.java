package unnamed;

public final class SourceHolder {

    public final ApiClient source;

    public SourceHolder(ApiClient source) {
        // A null source throws NullPointerException here.
        source.getClass();
        this.source = source;
    }
}
