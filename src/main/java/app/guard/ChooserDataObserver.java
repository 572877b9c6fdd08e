package app.guard;

import android.database.DataSetObserver;
import android.support.v7.widget.ActivityChooserView;

/**
 * {@link DataSetObserver} that forwards data set changes to the
 * adapter of an {@link ActivityChooserView}.
 */
public class ChooserDataObserver extends DataSetObserver {

    final ActivityChooserView chooserView;

    public ChooserDataObserver(ActivityChooserView chooserView) {
        this.chooserView = chooserView;
    }

    @Override
    public void onChanged() {
        // The super call keeps DataSetObserver's own handling. The event is then forwarded
        // unchanged so the chooser's list refreshes.
        super.onChanged();
        chooserView.mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onInvalidated() {
        super.onInvalidated();
        chooserView.mAdapter.notifyDataSetInvalidated();
    }
}
