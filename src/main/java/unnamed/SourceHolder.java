/*
 * Holds an ApiContext; getClass() rejects null at construction.
 */
package unnamed;

public final class SourceHolder {

    public final ApiContext source;

    public SourceHolder(ApiContext source) {
        source.getClass();
        this.source = source;
    }
}
