package app.guard;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Runs actions on the Android main looper.
 */
public class MainThreads implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Each call makes a new executor and Handler, and all of them post to the same main looper.
     */
    public static Scheduler scheduler() {
        return Schedulers.from(new MainThreads());
    }

    @Override
    public void execute(Runnable command) {
        // Posting always defers, even when called on the main thread.
        handler.post(command);
    }
}
