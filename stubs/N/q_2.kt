// Stand-in: Compose's Composer (Compose is not served here). It remembers values in order; each
// restart group starts that order again, so they survive a recomposition. Effects run when the
// composition ends. Views show in [container].
package N

import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

class q_2(val container: ViewGroup) {
    private val slots = ArrayList<Any?>()
    private var cursor = 0
    private val scope = s0_2()
    private val effects = ArrayList<() -> Unit>()

    /** What back runs, once a back handler is composed. */
    var back: (() -> Unit)? = null

    fun U(key: Int) {
        cursor = 0
    }

    fun T(key: Int) {}

    fun q(b: Boolean) {}

    fun I(): Any? {
        if (cursor == slots.size) slots.add(m_2.a)
        return slots[cursor++]
    }

    fun c0(value: Any?) {
        slots[cursor - 1] = value
    }

    fun l(local: Any?): Any? = if (local === AndroidCompositionLocals_androidKt.b) container.context else null

    fun launch(effect: () -> Unit) {
        effects.add(effect)
    }

    fun s(): s0_2 {
        effects.forEach { it() }
        effects.clear()
        return scope
    }
}
