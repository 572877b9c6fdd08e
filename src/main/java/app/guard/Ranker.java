package app.guard;

import android.content.Intent;

import java.util.List;

public interface Ranker {
    /**
     * EntryStore's ranker sets each entry's weight from usages and reorders entries in place.
     */
    void rank(Intent intent, List<ActivityEntry> entries, List<ComponentUsage> usages);
}
