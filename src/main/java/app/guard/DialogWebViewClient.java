/*
 * WebViewClient for the page in WebViewDialog; it lets the base class decide about URLs that start
 * with a fixed decoded prefix.
 */
package app.guard;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import rx.internal.operators.CryptoBox;

class DialogWebViewClient extends WebViewClient {
    final WebViewDialog dialog;

    DialogWebViewClient(WebViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Any URL without that prefix returns false, so this WebView loads it itself.
        return url.startsWith(CryptoBox.decrypt("0C0285679C042A08")) ? super.shouldOverrideUrlLoading(view, url) : false;
    }
}
