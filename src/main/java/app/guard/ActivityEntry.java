package app.guard;

import android.content.pm.ResolveInfo;

/**
 * A resolved activity and its weight; sorting puts the heaviest entry first.
 */
public class ActivityEntry implements Comparable<ActivityEntry> {
    public final ResolveInfo resolveInfo;
    public float weight;

    public ActivityEntry(ResolveInfo resolveInfo) {
        this.resolveInfo = resolveInfo;
    }

    @Override
    public int compareTo(ActivityEntry another) {
        // Swapped arguments give descending order. A NaN weight counts as largest and sorts first.
        return Float.compare(another.weight, weight);
    }
}
