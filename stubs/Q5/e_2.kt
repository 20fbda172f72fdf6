// Stand-in: kotlin-reflect's ClassDescriptor: a class's name, kind and inner scope.
package Q5

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind

class e_2(val name: String, private val kind: ClassKind, private val scope: z6.o_2 = z6.n_2.b) : h_2 {
    fun g() = kind

    fun p0() = scope
}
