// Stand-in: Compose's SnapshotMutationPolicy; [w] the structural one.
package N

class W {
    companion object {
        val w = W()
    }
}
