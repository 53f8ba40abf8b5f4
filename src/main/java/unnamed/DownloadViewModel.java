package unnamed;

/** The self-update's holder as the APK download reports to it: its state. */
public final class DownloadViewModel {
    public final StateFlowImpl state;

    public DownloadViewModel(DownloadUiState initial) {
        this.state = new StateFlowImpl(initial);
    }
}
