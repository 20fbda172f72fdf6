package app.webview;

import android.app.Activity;
import android.webkit.WebView;

/** The activity and WebView that page messages go to. */
public final class DialogManager {
    public final Activity activity;
    /**
     * May be null. BridgeTask checks it before each use.
     */
    public final WebView webView;

    public DialogManager(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }
}
