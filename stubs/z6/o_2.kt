// Stand-in: kotlin-reflect's MemberScope: classifiers by name.
package z6

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name

open class o_2(private val classifiers: Map<Name, Q5.h_2> = emptyMap()) {
    fun getContributedClassifier(name: Name, location: NoLookupLocation) = classifiers[name]
}
