// Stand-in: kotlin-reflect's KTypeParameterImpl: a type parameter with its upper bounds.
package K5

import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.KVariance

class p0_2(override val upperBounds: List<KType>) : KTypeParameter {
    /**
     * Every parameter is named T here; kotlin-reflect gives its declared name.
     */
    override val name = "T"
    override val variance = KVariance.INVARIANT
    override val isReified = false
}
