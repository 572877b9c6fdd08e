package app.guard;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Looper;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.ActivityChooserView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ListenersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<String>();

    @Test
    public void chooserObserverForwardsToTheAdapter() {
        // Resource id 0 is never inflated here. The adapter only hosts data set observers.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, 0);
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                events.add("changed");
            }

            @Override
            public void onInvalidated() {
                events.add("invalidated");
            }
        });
        DataSetObservable observable = new DataSetObservable();
        // The observer wraps a chooser view built on adapter. The events show that both calls
        // reach the adapter's observers.
        observable.registerObserver(new ChooserDataObserver(new ActivityChooserView(context, adapter)));

        observable.notifyChanged();
        observable.notifyInvalidated();

        // Order matters: changed must arrive before invalidated.
        assertEquals(Arrays.asList("changed", "invalidated"), events);
    }

    @Test
    public void coordinatorPassesHierarchyEventsOn() {
        CoordinatorLayout layout = new CoordinatorLayout(context);
        // The listener is set on the layout itself. The test checks that CoordinatorLayout still
        // passes adds and removes on to it.
        layout.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                events.add("added");
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                events.add("removed");
            }
        });
        View child = new View(context);

        layout.addView(child);
        layout.removeView(child);

        assertEquals(Arrays.asList("added", "removed"), events);
    }

    @Test
    public void subscribeIoWorksOffTheMainThreadAndDeliversOnIt() throws Exception {
        // threads[0] records the thread that subscribed and threads[1] the thread that delivered.
        final Thread[] threads = new Thread[2];
        IoObservable<String> observable = new IoObservable<String>(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                threads[0] = Thread.currentThread();
                subscriber.onNext("done");
                subscriber.onCompleted();
            }
        });
        observable.subscribeIo(new SilentObserver<String>() {
            @Override
            public void onNext(String value) {
                threads[1] = Thread.currentThread();
                events.add(value);
            }

            @Override
            public void onError(Throwable e) {
                // Errors are recorded so that a failure shows up in events instead of being lost.
                events.add("error");
            }
        });

        // Polls for up to ten seconds and idles the main looper, so deliveries posted to it
        // actually run.
        long deadline = System.currentTimeMillis() + 10000;
        while (events.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(Arrays.asList("done"), events);
        // The work ran off the main thread, and delivery came back to it.
        assertNotSame(Looper.getMainLooper().getThread(), threads[0]);
        assertSame(Looper.getMainLooper().getThread(), threads[1]);
    }
}
