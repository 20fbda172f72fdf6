// Stand-in: kotlin-reflect's MemberScope.Empty.
package z6

object n_2 {
    val b = o_2()
}
