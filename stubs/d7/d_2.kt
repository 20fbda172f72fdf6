// Stand-in: kotlinx-serialization's PolymorphicSerializer; hands on to it.
package d7

import kotlin.reflect.KClass
import kotlinx.serialization.PolymorphicSerializer

@Suppress("UNCHECKED_CAST")
class d_2(baseClass: KClass<*>) : a_2(PolymorphicSerializer(baseClass as KClass<Any>))
