// Stand-in: Compose's clipToBounds-style modifier; no layout is measured here.
package u2

object f_2 {
    fun y(modifier: a0.l_2, b: Boolean) = modifier
}
