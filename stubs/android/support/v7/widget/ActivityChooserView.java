package android.support.v7.widget;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

/**
 * Stand-in for the support library's chooser view: only the list adapter that
 * ChooserDataObserver reads, kept in a public field under the name that file uses.
 */
public class ActivityChooserView extends View {

    public final BaseAdapter mAdapter;

    public ActivityChooserView(Context context, BaseAdapter adapter) {
        super(context);
        mAdapter = adapter;
    }
}
