// Stand-in: kotlin.Unit.
package o5

object y_2 {
    val a = Unit
}
