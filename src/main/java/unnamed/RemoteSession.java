package unnamed;

import android.os.IBinder;

public final class RemoteSession extends RemoteProxy implements RemoteSessionInterface {
    /**
     * The binder, string and int go straight to the RemoteProxy constructor.
     */
    public RemoteSession(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
