// Stand-in: navigation's RouteEncoder: encodes a value's elements into a map by element name.
package B

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.modules.EmptySerializersModule

@OptIn(ExperimentalSerializationApi::class)
class v_2(private val serializer: KSerializer<*>, private val map: MutableMap<String, Any?>) : AbstractEncoder() {
    override val serializersModule = EmptySerializersModule()
    private var name: String? = null

    @Suppress("UNCHECKED_CAST")
    fun E(value: Any?) = encodeSerializableValue(serializer as KSerializer<Any?>, value)

    override fun encodeElement(descriptor: SerialDescriptor, index: Int): Boolean {
        name = descriptor.getElementName(index)
        return true
    }

    override fun encodeValue(value: Any) {
        name?.let { map[it] = value }
    }
}
