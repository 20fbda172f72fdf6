// Stand-in: Kotlin's StringsKt; hands on to kotlin.text.
package S6

object n_2 {
    fun o0(s: String, prefix: String, ignoreCase: Boolean) = s.startsWith(prefix, ignoreCase)

    fun g0(s: String, suffix: String, ignoreCase: Boolean) = s.endsWith(suffix, ignoreCase)
}
