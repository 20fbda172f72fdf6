// Stand-in: kotlin-reflect's MemberScope: classifiers by name.
package z6

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation

open class o_2(private val classifiers: Map<p6.f_2, Q5.h_2> = emptyMap()) {
    fun d(name: p6.f_2, location: NoLookupLocation) = classifiers[name]
}
