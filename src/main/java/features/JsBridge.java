/*
 * Keeps a reference to the controller it was built with, nothing more.
 */
package features;

import app.webview.WebViewController;

public final class JsBridge {
    public final WebViewController controller;

    public JsBridge(WebViewController controller) {
        this.controller = controller;
    }
}
