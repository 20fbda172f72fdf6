// Stand-in: Compose's runtime functions: mutableStateOf, collectAsState and LaunchedEffect.
package N

import kotlinx.coroutines.flow.StateFlow

object d_2 {
    fun N(value: Any?, policy: W) = b0_2(value)

    fun v(flow: StateFlow<*>, composer: q_2, n: Int) = V0_2(flow)

    /** Runs [effect] after the composition when [key] is new at this place in it. */
    fun e(effect: () -> Unit, composer: q_2, key: Any?) {
        if (composer.I() != key) {
            composer.c0(key)
            composer.launch(effect)
        }
    }
}
