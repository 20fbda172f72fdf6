// Stand-in: kotlin-reflect's KTypeImpl: a type with its classifier and its class descriptor.
package K5

import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

class o0_2(override val classifier: KClassifier?, private val descriptor: Any? = null) : KType {
    override val arguments = emptyList<KTypeProjection>()
    override val isMarkedNullable = false
    override val annotations = emptyList<Annotation>()

    /** The Kotlin type; here the type itself. */
    val a get() = this

    /** Its type constructor; here the type itself. */
    fun w0() = this

    fun q() = descriptor

    override fun toString() = classifier.toString()
}
