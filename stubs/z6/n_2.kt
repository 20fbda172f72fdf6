// Stand-in: kotlin-reflect's MemberScope companion, with its Empty scope.
package z6

object n_2 {
    val Empty = o_2()
}
