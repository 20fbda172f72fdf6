// Stand-in: kotlin-reflect's ClassDescriptor: a class's name, kind and inner scope.
package Q5

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind

class e_2(val name: String, val kind: ClassKind, val unsubstitutedInnerClassesScope: z6.o_2 = z6.n_2.Empty) : h_2
