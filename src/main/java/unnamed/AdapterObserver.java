/*
 * Forwards data-set callbacks to an ObservableAdapter: it first sets the adapter's dirty flag
 * (true on change, false on invalidation), then calls the adapter's matching notify method.
 */
package unnamed;

import android.database.DataSetObserver;

public final class AdapterObserver extends DataSetObserver {
    public final ObservableAdapter adapter;
    public AdapterObserver(ObservableAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public final void onChanged() {
        ObservableAdapter adapter = this.adapter;
        adapter.dirty = true;
        adapter.notifyDataSetChanged();
    }
    @Override
    public final void onInvalidated() {
        ObservableAdapter adapter = this.adapter;
        adapter.dirty = false;
        adapter.notifyDataSetInvalidated();
    }
}
