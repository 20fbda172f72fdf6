// Stand-in: kotlin-reflect's outer-class-id function.
package Q5

object r_2 {
    val A: (Any?) -> Any? = {
        val classId = it as p6.b_2
        val segments = classId.e()
        if (segments.size > 1) p6.b_2(classId.g(), segments.dropLast(1)) else null
    }
}
