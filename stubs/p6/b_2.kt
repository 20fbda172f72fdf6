// Stand-in: kotlin-reflect's ClassId: a package and the class's name segments.
package p6

class b_2(private val packageName: String, private val segments: List<f_2>) {
    fun g() = packageName

    /** The relative class name; here the id itself. */
    fun h() = this

    /** Its unsafe form; here the id itself. */
    val a get() = this

    fun e() = segments
}
