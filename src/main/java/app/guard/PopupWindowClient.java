/*
 * Answers a page's request to open a new window by making a JavaScript-enabled popup WebView whose
 * link loads go to ExternalLinkClient, then handing it back to the opener.
 */
package app.guard;

import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class PopupWindowClient extends WebChromeClient {
    final WebViewDialog dialog;

    PopupWindowClient(WebViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onCreateWindow(final WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        final WebView popupWebView = new WebView(view.getContext());
        popupWebView.getSettings().setJavaScriptEnabled(true);
        popupWebView.setWebViewClient(new ExternalLinkClient(this));
        // The popup must be set on the transport before sendToTarget delivers it; returning true
        // reports that the window was created.
        final WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        transport.setWebView(popupWebView);
        resultMsg.sendToTarget();
        return true;
    }
}
