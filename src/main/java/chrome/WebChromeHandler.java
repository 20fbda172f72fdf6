/*
 * A WebChromeClient that keeps its controller and client state but overrides no callback, so every
 * chrome event gets the platform default.
 */
package chrome;

import android.webkit.WebChromeClient;
import app.webview.WebViewController;

public final class WebChromeHandler extends WebChromeClient {
    public final WebViewController controller;
    public final WebClientState state;

    public WebChromeHandler(WebViewController controller, WebClientState state) {
        this.controller = controller;
        this.state = state;
    }
}
