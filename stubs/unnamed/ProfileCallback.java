// Stands in for androidx ProfileInstaller's DiagnosticsCallback (not served).
package unnamed;

public interface ProfileCallback {
    void logCompressedDiagnostic();

    void logResult(int resultCode, Object diagnostics);
}
