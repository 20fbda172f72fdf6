// Stand-in: Kotlin's collection functions; hands on to kotlin.collections.
package p5

object n_2 {
    fun R0(list: List<Any?>) = list.first()

    fun j1(collection: Collection<Any?>) = collection.single()

    fun T0(list: List<Any?>) = list.firstOrNull()
}
