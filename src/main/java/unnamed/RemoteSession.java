package unnamed;

import android.os.IBinder;

public final class RemoteSession extends kr5 implements aw5 {
    /**
     * The binder, string and int go straight to the kr5 constructor.
     */
    public RemoteSession(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
