// Stand-in: Compose's AndroidView: shows the factory's view in the composer's container.
package androidx.compose.ui.viewinterop

import android.view.View
import android.view.ViewGroup

object a_2 {
    /**
     * Update is never run here; Compose's AndroidView runs it on each recomposition.
     */
    fun b(factory: (Any?) -> Any?, modifier: a0.l_2, update: Any?, composer: N.q_2, n: Int, m: Int) {
        if (composer.I() === N.m_2.a) {
            val view = factory(composer.container.context) as View
            (view.parent as? ViewGroup)?.removeView(view)
            composer.container.addView(view)
            composer.c0(view)
        }
    }
}
