package unnamed;

public final class ResultPair {
    public final Format second;
    public final CoroutineErrors first;

    /**
     * The format argument becomes the second field and the error becomes the first.
     */
    public ResultPair(Format format, CoroutineErrors error) {
        this.first = error;
        this.second = format;
    }
}
