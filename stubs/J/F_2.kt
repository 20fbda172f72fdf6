// Stand-in: androidx.browser's CustomTabsIntent.Builder.
package J

class F_2(flags: Int) {
    fun a() = u2.c_2()
}
