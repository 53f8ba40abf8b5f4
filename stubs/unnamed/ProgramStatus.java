// Stand-in for Media3's androidx.media3.common.DrmInitData: the DRM data a segment or format may carry. Nothing
// in the first-commit files builds one, so it holds nothing.
package unnamed;

public final class ProgramStatus {
    private ProgramStatus() {
    }
}
