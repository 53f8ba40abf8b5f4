// Stand-in for androidx cursoradapter's CursorAdapter: the data-valid flag its observer sets.
package unnamed;

import android.widget.BaseAdapter;

public abstract class ObservableAdapter extends BaseAdapter {
    public boolean dirty;
}
