package unnamed;

/** Stand-in for Compose UI's MeasureResult, with the packed sizes of the items it placed. */
public class MeasureResult {
    public final SizeArray sizes;

    public MeasureResult(SizeArray sizes) {
        this.sizes = sizes;
    }
}
