/*
 * Mutable controller settings. It stores the application context rather than the one passed in,
 * and starts with timeoutMs 15000, a new Gate and Policy.DEFAULT.
 */
package unnamed;

import android.content.Context;

public final class ControllerState {
    public final Context context;
    public Callback callback;
    public boolean released;
    public final Options options;
    public boolean started;
    public long timeoutMs;
    public final Gate gate;
    public Policy policy;
    public ControllerState(Context context, Options options) {
        this.context = context.getApplicationContext();
        this.options = options;
        this.timeoutMs = 15000;
        this.gate = new Gate();
        this.policy = Policy.DEFAULT;
    }
}
