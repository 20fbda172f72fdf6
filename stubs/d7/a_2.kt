// Stand-in: kotlinx-serialization's KSerializer; hands on to the serializer it holds.
package d7

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

open class a_2(val serializer: KSerializer<*>) {
    fun d() = Descriptor(serializer.descriptor)

    class Descriptor(private val descriptor: SerialDescriptor) {
        fun b() = descriptor.serialName

        fun c() = descriptor.elementsCount

        fun d(index: Int) = descriptor.getElementName(index)
    }
}
