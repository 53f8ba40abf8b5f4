// Stand-in for Play services' binder stub base (a Binder for one interface descriptor), as AbstractStub extends it.
package unnamed;

import android.os.Binder;

public class vu5 extends Binder {
    public vu5(String descriptor) {
    }
}
