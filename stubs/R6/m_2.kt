// Stand-in: Kotlin's SequencesKt; hands on to kotlin.sequences.
package R6

object m_2 {
    fun V(seed: Any?, next: A5.k_2): Sequence<Any> = generateSequence(seed) { next.i(it) }

    fun X(sequence: Sequence<Any?>, transform: A5.k_2) = sequence.map { transform.i(it) }

    fun Z(sequence: Sequence<Any?>) = sequence.toList()
}
