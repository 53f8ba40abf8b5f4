// Stand-in for Play services' binder stub base (a Binder for one interface descriptor), as AbstractStub extends it.
package unnamed;

import android.os.Binder;

public class BinderStub extends Binder {
    public BinderStub(String descriptor) {
    }
}
