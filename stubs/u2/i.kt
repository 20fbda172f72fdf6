// Stand-in: kotlin-reflect's NotFoundClasses: a class descriptor for a class that is not there.
package u2

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.name.ClassId

class i {
    fun getClass(classId: ClassId, typeParametersCount: List<Any?>) = Q5.e_2(classId.shortClassName.asString(), ClassKind.CLASS)
}
