// Stand-in: Compose's pinned lazy item: key [a] and its index.
package C

class F_2(val a: Any?, private val index: Int) {
    /** The index state; here the item itself. */
    val c get() = this

    fun e() = index
}
