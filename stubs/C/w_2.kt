// Stand-in: Compose's LazyLayoutItemProvider: the items' keys.
package C

open class w_2(val keys: List<Any?>) {
    fun c() = keys.size
}
