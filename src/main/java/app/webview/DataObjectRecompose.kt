package app.webview

import N.q_2
import app.route.RouteBase

/** The recompose callback of composeDataObjectView: composes the screen again. */
class DataObjectRecompose(private val dataObject: WebViewController, private val changed: Int, kind: Int) :
    (q_2, Int) -> Unit {
    override fun invoke(composer: q_2, force: Int) {
        RouteBase.composeDataObjectView(dataObject, composer, changed or 1)
    }
}
