// Stand-in: kotlinx-serialization's built-in serializers by class; hands on to them.
package h7

import kotlinx.serialization.builtins.serializer

object X_2 {
    val BUILTIN_SERIALIZERS = mapOf(
        String::class to String.serializer(),
        Int::class to Int.serializer(),
        Long::class to Long.serializer(),
        Boolean::class to Boolean.serializer(),
        Double::class to Double.serializer(),
    )
}
