// Stand-in: Compose's MutableVector: items [r], size [t].
package P

class d_2(val r: Array<Any?>) {
    /**
     * The size is the whole array here; Compose's MutableVector counts only filled slots.
     */
    val t = r.size

    fun p() = t != 0

    fun n() = t == 0
}
