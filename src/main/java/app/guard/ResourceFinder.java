package app.guard;

import android.content.res.Resources;

/**
 * Looks up resource ids by name in one package; 0 when there is none.
 */
public class ResourceFinder {
    private final Resources resources;
    private final String packageName;

    public ResourceFinder(Resources resources, String packageName) {
        this.resources = resources;
        this.packageName = packageName;
    }

    public int getLayoutId(String name) {
        // name is a bare entry name; the type and the package come from the arguments. The lookup
        // gives 0 when the name is absent.
        return resources.getIdentifier(name, "layout", packageName);
    }

    public int getViewId(String name) {
        return resources.getIdentifier(name, "id", packageName);
    }
}
