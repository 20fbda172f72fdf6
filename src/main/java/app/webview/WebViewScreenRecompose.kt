package app.webview

import N.q_2
import app.route.RouteBase

/** The recompose callback of composeWebViewScreen: composes the screen again. */
class WebViewScreenRecompose(private val controller: WebViewController, private val changed: Int, kind: Int) :
    (q_2, Int) -> Unit {
    override fun invoke(composer: q_2, force: Int) {
        // Always passes changed with its lowest bit set, whatever the composer asks.
        RouteBase.composeWebViewScreen(controller, composer, changed or 1)
    }
}
