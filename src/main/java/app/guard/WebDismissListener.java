/*
 * When the dialog is dismissed, stops and destroys its WebView and clears the reference, so
 * webView is null afterward.
 */
package app.guard;

import android.content.DialogInterface;

class WebDismissListener implements DialogInterface.OnDismissListener {
    final WebViewDialog dialog;

    WebDismissListener(WebViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Stopping first halts any page load that is still running before the view is destroyed.
        this.dialog.webView.stopLoading();
        this.dialog.webView.destroy();
        this.dialog.webView = null;
    }
}
