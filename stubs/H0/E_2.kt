// Stand-in: Compose's TextRange.Zero.
package H0

object E_2 {
    val c = 0L
}
