package app.webview;

/** Runs on the UI thread: kind 2 loads a javascript: URL, kind 3 posts a JSON message to the page. */
public final class BridgeTask implements Runnable {
    private final DialogManager bridge;
    private final String text;
    private final int kind;

    public BridgeTask(DialogManager bridge, String text, int kind) {
        this.bridge = bridge;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public void run() {
        // DialogManager accepts a null WebView, and such a task then does nothing.
        if (bridge.webView == null) {
            return;
        }
        if (kind == 2) {
            bridge.webView.loadUrl(text);
        } else if (kind == 3) {
            // text is inserted unquoted, so it must already be a JavaScript expression.
            bridge.webView.evaluateJavascript("window.postMessage(" + text + ", '*')", null);
        }
    }
}
