// Stand-in: Compose's RecomposeScope: [d] composes again.
package N

class s0_2 {
    var d: ((q_2, Int) -> Unit)? = null
}
