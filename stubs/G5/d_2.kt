// Stand-in: kotlin.ranges.IntRange; [u] is the empty range.
package G5

class d_2(first: Int, last: Int, step: Int) : b_2(first, last, step) {
    companion object {
        val u = d_2(1, 0, 1)
    }
}
