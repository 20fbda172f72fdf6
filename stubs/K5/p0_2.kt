// Stand-in: kotlin-reflect's KTypeParameterImpl: a type parameter with its upper bounds.
package K5

class p0_2(private val upperBounds: List<B5.n_2>) : H5.v_2 {
    /** The lazy bounds holder; here the parameter itself. */
    val s get() = this

    fun a() = upperBounds

    companion object {
        val u = arrayOf<Any?>("upperBounds")
    }
}
