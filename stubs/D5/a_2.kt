// Stand-in: kotlin.math's roundToInt.
package D5

import kotlin.math.roundToInt

object a_2 {
    fun E0(x: Double) = x.roundToInt()
}
