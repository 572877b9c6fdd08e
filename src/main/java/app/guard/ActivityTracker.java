package app.guard;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps the resumed activity. The app registers the one instance with
 * Application.registerActivityLifecycleCallbacks.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static final ActivityTracker INSTANCE = new ActivityTracker();

    private Activity resumedActivity;

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    /**
     * The resumed activity, with a finder of resource ids by name in packageName.
     */
    public AppContext getAppContext(String packageName) {
        // This throws NullPointerException when no activity is resumed, because onActivityPaused
        // clears the field.
        return new AppContext(resumedActivity, new ResourceFinder(resumedActivity.getResources(), packageName));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // The field is cleared only when the paused activity is the stored one. A late pause of an
        // older activity then cannot erase a newer resumed one.
        if (resumedActivity == activity) {
            resumedActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
