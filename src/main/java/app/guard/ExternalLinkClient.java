package app.guard;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ExternalLinkClient extends WebViewClient {
    final PopupWindowClient popupClient;

    ExternalLinkClient(PopupWindowClient popupClient) {
        this.popupClient = popupClient;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Hand the popup's url to IntentUtils instead of loading it here
        IntentUtils.openUrl(popupClient.dialog.mContext, url);

        // True cancels the load in the popup, so the page opens only through IntentUtils.
        return true;
    }
}
