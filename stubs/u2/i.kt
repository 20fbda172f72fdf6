// Stand-in: kotlin-reflect's NotFoundClasses: a class descriptor for a class that is not there.
package u2

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind

class i {
    fun p(classId: p6.b_2, typeParameterCounts: List<Any?>) = Q5.e_2(classId.e().last().name, ClassKind.CLASS)
}
