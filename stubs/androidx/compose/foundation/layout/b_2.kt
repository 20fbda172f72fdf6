// Stand-in: Compose's padding modifier; no layout is measured here.
package androidx.compose.foundation.layout

object b_2 {
    fun f(modifier: a0.l_2, left: Float, top: Float, right: Float, bottom: Float, n: Int) = modifier
}
