// Stand-in: kotlin.ranges.IntProgression: [r] first, [s] last.
package G5

open class b_2(first: Int, last: Int, step: Int) {
    val r = first
    val s = IntProgression.fromClosedRange(first, last, step).last
}
