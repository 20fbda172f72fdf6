// Stand-in: Compose's LazyLayoutPinnedItemList.
package C

class G_2(val r: List<F_2>) {
    fun get(index: Int) = r[index]
}
