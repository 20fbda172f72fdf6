/*
 * Each URL the page tries to open goes to UrlNavigator.handleUrlOverride, which decides where it
 * ends up. Returning true stops the WebView from loading the URL itself, so any load must come
 * from the navigator.
 */
package client;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import app.navigation.UrlNavigator;
import app.webview.WebViewController;
import chrome.WebClientState;

/** Hands every URL the WebView tries to open to the controller's one UrlNavigator. */
public final class WebViewClientHandler extends WebViewClient {
    public final WebViewController controller;
    public final WebClientState state;
    public final UrlNavigator navigator;

    public WebViewClientHandler(WebViewController controller, WebClientState state) {
        this.controller = controller;
        this.state = state;
        this.navigator = new UrlNavigator(controller);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        navigator.handleUrlOverride(view, url);
        return true;
    }
}
