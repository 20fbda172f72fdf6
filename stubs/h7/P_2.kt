// Stand-in: kotlinx-serialization's Platform lookup of a companion's generated serializer().
package h7

import kotlinx.serialization.KSerializer

object P_2 {
    fun e(companion: Any, args: Array<d7.a_2>): d7.a_2? {
        val method = companion.javaClass.methods.firstOrNull { it.name == "serializer" && it.parameterCount == args.size }
            ?: return null
        return d7.a_2(method.invoke(companion, *args.map { it.serializer }.toTypedArray()) as KSerializer<*>)
    }
}
