package android.support.design.widget;

import android.content.Context;
import android.widget.FrameLayout;

import app.guard.CoordinatorHierarchyListener;

/**
 * Stand-in for the design library's CoordinatorLayout: a FrameLayout that keeps the caller's
 * hierarchy listener and lets CoordinatorHierarchyListener pass events on to it. The real
 * widget's behaviours are not rebuilt.
 */
public class CoordinatorLayout extends FrameLayout {

    public OnHierarchyChangeListener mOnHierarchyChangeListener;

    public CoordinatorLayout(Context context) {
        super(context);
        super.setOnHierarchyChangeListener(new CoordinatorHierarchyListener(this));
    }

    @Override
    public void setOnHierarchyChangeListener(OnHierarchyChangeListener onHierarchyChangeListener) {
        mOnHierarchyChangeListener = onHierarchyChangeListener;
    }

    public void onChildViewsChanged(int type) {
        requestLayout();
    }
}
