// Stands in for a listener of config changes with a start/stop lifecycle and a priority, as
// CodecProfileCallback implements it.
package unnamed;

public interface ConfigListener {
    void onConfigChanged(AppConfig newConfig);

    void onStart();

    void onStop();

    int getPriority();
}
