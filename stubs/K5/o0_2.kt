// Stand-in: kotlin-reflect's KTypeImpl: a type with its classifier and its class descriptor.
package K5

import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

class o0_2(override val classifier: KClassifier?, val declarationDescriptor: Any? = null) : KType {
    /**
     * Always no arguments and not nullable here; kotlin-reflect reports the type's own.
     */
    override val arguments = emptyList<KTypeProjection>()
    override val isMarkedNullable = false
    override val annotations = emptyList<Annotation>()

    /** The Kotlin type; here the type itself. */
    val type get() = this

    /** Its type constructor; here the type itself. */
    val constructor get() = this

    override fun toString() = classifier.toString()
}
