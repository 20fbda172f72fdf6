// Stand-in: kotlin.jvm.functions.Function1: a one-argument function.
package A5

fun interface k_2 {
    fun i(argument: Any?): Any?
}
