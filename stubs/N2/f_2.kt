// Stand-in: Coil's size helpers: a dimension in pixels.
package N2

object f_2 {
    fun toPx(dimension: Int, scale: K2.g_2) = dimension
}
