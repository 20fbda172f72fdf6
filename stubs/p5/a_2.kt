// Stand-in: a Kotlin lambda that adds its argument to a collection.
package p5

class a_2(kind: Int, private val target: MutableCollection<Any?>) : A5.k_2 {
    override fun i(argument: Any?): Any? {
        target.add(argument)
        return Unit
    }
}
