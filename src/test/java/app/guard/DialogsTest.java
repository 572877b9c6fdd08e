package app.guard;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * setup takes the activity through create, start and resume, so dialogs have a window to
     * attach to.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void buttonDialogAttachesListenersOnShow() {
        final List<String> clicks = new ArrayList<String>();
        ButtonDialog dialog = new ButtonDialog(activity);
        String[] labels = {"yes", "no", "later"};
        // Each listener captures its own final label, so the click order can be checked.
        for (final String label : labels) {
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clicks.add(label);
                }
            };
            if (label.equals("yes")) {
                dialog.setPositiveButton(label, listener);
            } else if (label.equals("no")) {
                dialog.setNegativeButton(label, listener);
            } else {
                dialog.setNeutralButton(label, listener);
            }
        }
        dialog.setCancelable(false);
        dialog.show();

        // Clicks come after show, because that is where the listeners are attached to the buttons.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Idling runs any posted work, so every click is recorded before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(java.util.Arrays.asList(labels), clicks);
        // The dialog stays open after all three clicks, so the listeners do not dismiss it.
        assertTrue(dialog.isShowing());
        assertFalse(dialog.isCancelable());
    }

    @Test
    public void webViewDialogLoadsHtmlAndSendsPopupLinksOut() {
        WebViewDialog dialog = new WebViewDialog(activity, "<p>hi</p>");
        WebView webView = dialog.webView;
        ShadowWebView shadow = shadowOf(webView);
        assertEquals("<p>hi</p>", shadow.getLastLoadData().data);
        // false lets ordinary links load inside the dialog's own WebView.
        assertFalse(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.org/page"));

        // The popup's new WebView comes back through the transport carried in the message.
        WebView.WebViewTransport transport = webView.new WebViewTransport();
        Message message = Message.obtain(new Handler(Looper.getMainLooper()), 0, transport);
        // true means the chrome client created the window.
        assertTrue(shadow.getWebChromeClient().onCreateWindow(webView, false, true, message));
        WebView popup = transport.getWebView();
        // Links in the popup are sent out: the handler returns true and starts an ACTION_VIEW
        // intent for the URL.
        assertTrue(shadowOf(popup).getWebViewClient().shouldOverrideUrlLoading(popup, "https://example.org/out"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.org/out", started.getDataString());

        // show comes first so that dismiss has something to close. The idle runs the teardown.
        dialog.show();
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Dismissing destroys the WebView and clears the field, so it cannot be reused.
        assertTrue(shadow.wasDestroyCalled());
        assertNull(dialog.webView);
    }
}
