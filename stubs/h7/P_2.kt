// Stand-in: kotlinx-serialization's Platform lookup of a companion's generated serializer().
package h7

import kotlinx.serialization.KSerializer

object P_2 {
    fun invokeSerializerOnCompanion(companion: Any, args: Array<KSerializer<*>>): KSerializer<*>? {
        val method = companion.javaClass.methods.firstOrNull { it.name == "serializer" && it.parameterCount == args.size }
            ?: return null
        return method.invoke(companion, *args) as KSerializer<*>
    }
}
