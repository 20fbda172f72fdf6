// Stand-in: the string joins that the Kotlin compiler emits.
package A0

object V_2 {
    fun o(end: Char, a: String, b: String) = a + b + end

    fun t(a: String, b: String, c: String) = a + b + c

    fun r(a: String, b: String) = a + b
}
