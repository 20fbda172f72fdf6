/*
 * Moves the controller's root container into the inflated layout and then stores the WebView and
 * sets the visible flag. It first detaches the container from any old parent, because a view can
 * have only one parent.
 */
package app.ui

import N.b0_2
import android.content.Context
import android.view.ViewGroup
import app.webview.WebViewController

/** Moves the controller's views into the inflated container and shows it. */
class WebViewScreenEffect(
    private val controller: WebViewController,
    private val layoutHolder: b0_2,
    private val webViewHolder: b0_2,
    context: Context,
    private val visibleHolder: b0_2,
    unused: Any?,
) : () -> Unit {
    override fun invoke() {
        val root = controller.rootContainer
        (root.parent as? ViewGroup)?.removeView(root)
        (layoutHolder.value as ViewGroup).addView(root)
        webViewHolder.value = controller.webView
        visibleHolder.value = true
    }
}
