// Stand-in: kotlin-reflect's resolution-anchor capability key.
package s6

object m_2 {
    val RESOLUTION_ANCHOR_PROVIDER_CAPABILITY = Any()
}
