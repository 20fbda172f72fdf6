// Stand-in: kotlin.reflect.KClass; hands on to the KClass it holds.
package H5

import kotlin.reflect.KClass

data class c_2(val kClass: KClass<*>) : d_2 {
    fun c() = kClass.simpleName
}
