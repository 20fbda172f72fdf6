package app.ui

import N.b0_2
import android.webkit.WebView
import app.webview.WebViewController

/** Back: the WebView's history first, then the activity closes. */
class DataObjectBackHandler(private val webViewHolder: b0_2, private val dataObject: WebViewController) : () -> Unit {
    override fun invoke() {
        val webView = webViewHolder.value as WebView?
        if (webView != null && webView.canGoBack()) webView.goBack() else dataObject.activity.finish()
    }
}
