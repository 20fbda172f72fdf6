// Stand-in: kotlin-reflect's OverridingUtil: groups members by name and type and picks the most specific.
package s6

object l_2 {
    /** Takes [first]'s group out of [queue]; the same name with another type is a conflict, taken out too. */
    fun extractMembersOverridableInBothWays(
        first: Any?, queue: MutableCollection<Any?>, selector: (Any?) -> Any?, onConflict: (Any?) -> Any?,
    ): Collection<Any?> {
        val head = selector(first) as Q5.b_2
        val group = ArrayList<Any?>()
        val items = queue.iterator()
        while (items.hasNext()) {
            val item = items.next()
            val member = selector(item) as Q5.b_2
            if (member.name != head.name) continue
            if (member.type == head.type) group.add(item) else onConflict(item)
            items.remove()
        }
        return group
    }

    fun selectMostSpecificMember(group: Collection<Any?>, selector: (Any?) -> Any?) = group.maxBy { (selector(it) as Q5.b_2).level }

    fun isMoreSpecific(a: Q5.b_2, b: Q5.b_2) = a.level >= b.level
}
