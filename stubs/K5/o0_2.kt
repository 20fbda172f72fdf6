// Stand-in: kotlin-reflect's KTypeImpl: a type with its classifier and its class descriptor.
package K5

class o0_2(private val classifier: H5.d_2?, private val descriptor: Any? = null) : B5.n_2 {
    /** The Kotlin type; here the type itself. */
    val a get() = this

    /** Its type constructor; here the type itself. */
    fun w0() = this

    fun q() = descriptor

    fun c() = classifier

    override fun toString() = classifier.toString()
}
