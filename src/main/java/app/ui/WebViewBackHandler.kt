package app.ui

import N.b0_2
import android.webkit.WebView
import app.webview.WebViewController

/** Back: the WebView's history first, then the activity closes. */
class WebViewBackHandler(private val webViewHolder: b0_2, private val controller: WebViewController) : () -> Unit {
    override fun invoke() {
        // The holder may hold null, and that case finishes the activity just as an empty history
        // does.
        val webView = webViewHolder.value as WebView?
        if (webView != null && webView.canGoBack()) webView.goBack() else controller.activity.finish()
    }
}
