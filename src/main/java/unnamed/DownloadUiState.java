package unnamed;

/** The self-update's state: the update on offer and the download's status. */
public final class DownloadUiState {
    public final Object info;
    public final Object status;

    public DownloadUiState(Object info, Object status) {
        this.info = info;
        this.status = status;
    }

    /** Copies {@code state}; each set bit of {@code mask} (1 info, 2 status) keeps the original value. */
    public static DownloadUiState copy(DownloadUiState state, Object info, Object status, int mask) {
        return new DownloadUiState((mask & 1) == 0 ? info : state.info, (mask & 2) == 0 ? status : state.status);
    }
}
