// Stand-in: the AndroidView factory lambda: gives the view that the state holds.
package A0

class b0_2(private val holder: N.b0_2, kind: Int) : A5.k_2 {
    override fun i(argument: Any?) = holder.value
}
