package app.guard;

import android.content.Context;

/**
 * Holds a context and a resource finder as given, null included.
 */
public class AppContext {
    private final Context context;
    private final ResourceFinder resourceFinder;

    public AppContext(Context context, ResourceFinder resourceFinder) {
        this.context = context;
        this.resourceFinder = resourceFinder;
    }

    public Context getContext() {
        return context;
    }

    public ResourceFinder getResourceFinder() {
        return resourceFinder;
    }
}
