// Stand-in: Kotlin's StringsKt; hands on to kotlin.text.
package S6

object g_2 {
    fun s0(s: CharSequence, part: CharSequence) = s.contains(part)
}
