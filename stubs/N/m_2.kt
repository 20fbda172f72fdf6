// Stand-in: Compose's Composer.Empty: the slot that holds nothing yet.
package N

object m_2 {
    val a = W()
}
