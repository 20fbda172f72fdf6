// Stand-in: Kotlin's EmptyList.
package p5

object v_2 {
    val r = emptyList<Nothing>()
}
