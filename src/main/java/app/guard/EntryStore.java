package app.guard;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Usage history, oldest record first, saved to an app-private file after each addition.
 */
public class EntryStore {
    static final String LOG_TAG = EntryStore.class.getSimpleName();

    final Context mContext;
    final String fileName;
    /**
     * Volatile because it is read across threads. The tests poll it and reset it to wait for each
     * save.
     */
    volatile boolean dirty;

    private final List<ComponentUsage> usages = new ArrayList<ComponentUsage>();
    private final Ranker ranker = new ComponentRanker();

    public EntryStore(Context context, String fileName) {
        mContext = context;
        this.fileName = fileName;
    }

    public void rank(Intent intent, List<ActivityEntry> entries) {
        ranker.rank(intent, entries, usages);
    }

    /**
     * The task gets a copy, since it empties the list it is given.
     */
    public void add(ComponentUsage usage) {
        // Every call saves the full history, not just the new record.
        usages.add(usage);
        new SaveEntriesTask(this).execute(new ArrayList<ComponentUsage>(usages), fileName);
    }
}
