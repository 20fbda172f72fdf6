// Stand-in: kotlinx-serialization's Json factory; hands on to kotlinx.serialization.json.Json.
package G4

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

class a_2(private val json: Json) {
    fun a(deserializer: DeserializationStrategy<Any?>, text: String) = json.decodeFromString(deserializer, text)

    companion object {
        @JvmStatic
        fun a(builder: (JsonBuilder) -> Unit) = a_2(Json { builder(this) })
    }
}
