// Stand-in: kotlin-reflect's DescriptorVisibility.
package Q5

class o_2(private val name: String) {
    override fun toString() = name
}
