package app.guard;

import android.content.Intent;

/**
 * Called with each resolved candidate and the intent being resolved; accepts or rejects that
 * candidate.
 */
public interface ComponentFilter {

    boolean accept(ActivityEntry info, Intent intent);
}
