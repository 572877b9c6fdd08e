package app.guard;

import android.content.ComponentName;
import android.content.Intent;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class ComponentRanker implements Ranker {

    /**
     * Each matched usage, taken from newest to oldest, scales the next one down. Example with
     * three matches of weight 1: 1, 0.95, 0.9025.
     */
    private static final float DECAY = 0.95f;
    private final Map<ComponentName, ActivityEntry> entries = new HashMap<ComponentName, ActivityEntry>();

    @Override
    public void rank(Intent intent, List<ActivityEntry> entries, List<ComponentUsage> usages) {
        // Rebuilt on every call; weights start at zero so earlier rankings don't carry over.
        this.entries.clear();

        final int count = entries.size();
        for (int i = 0; i < count; i++) {
            final ActivityEntry entry = entries.get(i);
            entry.weight = 0f;
            this.entries.put(new ComponentName(
                            entry.resolveInfo.activityInfo.packageName,
                            entry.resolveInfo.activityInfo.name),
                    entry);
        }

        float weightMultiplier = 1f;
        for (int i = usages.size() - 1; i >= 0; i--) {
            final ComponentUsage usage = usages.get(i);
            final ActivityEntry entry = this.entries.get(usage.component);
            // Unmatched usages neither add weight nor advance the decay.
            if (entry != null) {
                entry.weight += usage.weight * weightMultiplier;
                weightMultiplier *= DECAY;
            }
        }

        Collections.sort(entries);
    }

}
