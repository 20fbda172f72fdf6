/*
 * Holds only the controller passed to it and declares no behaviour.
 */
package nativebridge;

import app.webview.WebViewController;

public final class NativeBridge {
    public final WebViewController controller;

    public NativeBridge(WebViewController controller) {
        this.controller = controller;
    }
}
