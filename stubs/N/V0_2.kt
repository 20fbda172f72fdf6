// Stand-in: Compose's State of a flow's value.
package N

import kotlinx.coroutines.flow.StateFlow

class V0_2(private val flow: StateFlow<*>) {
    val value get() = flow.value
}
