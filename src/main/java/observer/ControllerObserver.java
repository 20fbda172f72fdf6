/*
 * Stores the controller given at construction and exposes it as a final field.
 */
package observer;

import app.webview.WebViewController;

public final class ControllerObserver {
    public final WebViewController controller;

    public ControllerObserver(WebViewController controller) {
        this.controller = controller;
    }
}
