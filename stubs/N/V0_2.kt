// Stand-in: Compose's State of a flow's value.
package N

class V0_2(private val flow: X6.V_2) {
    val value get() = flow.value
}
