/*
 * Shows caller-supplied HTML in a WebView that serves as the dialog's view. JavaScript and
 * multiple windows are enabled. DialogWebViewClient handles link loads, PopupWindowClient handles
 * new windows, and WebDismissListener tears the WebView down on dismiss.
 */
package app.guard;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import rx.internal.operators.CryptoBox;

public class WebViewDialog extends ButtonDialog {

    Context mContext;
    private String html;
    WebView webView;

    public WebViewDialog(Context context, String html) {
        super(context);
        mContext = context;
        this.html = html;
        initWebView();
    }


    public void initWebView() {
        webView = new WebView(mContext);

        WebSettings ws = webView.getSettings();
        // JavaScript
        ws.setJavaScriptEnabled(true);
        // Multiple windows
        ws.setSupportMultipleWindows(true);

        webView.setWebViewClient(new DialogWebViewClient(this));

        // Popup windows opened by the page
        webView.setWebChromeClient(new PopupWindowClient(this));

        setOnDismissListener(new WebDismissListener(this));

        final String mimeType = CryptoBox.decrypt("A790F71AB57DD5C2DE1326DCDC5471F9");
        final String encoding = CryptoBox.decrypt("20CDEC9616F5F551");
        // loadData takes the HTML string itself, with the MIME type and encoding from the decoded
        // constants.
        webView.loadData(html, mimeType, encoding);

        setView(webView);
    }

    @Override
    public void setMessage(String msg) {

    }
}
