// Stand-in: kotlinx-serialization's PolymorphicSerializer; hands on to it.
package d7

import kotlin.reflect.KClass
import kotlinx.serialization.PolymorphicSerializer

@Suppress("UNCHECKED_CAST")
class d_2(baseClass: H5.c_2) : a_2(PolymorphicSerializer(baseClass.kClass as KClass<Any>))
