// Stand-in: Compose's BackHandler and the lazy layout's key lookup.
package F3

class a_2 {
    companion object {
        /** Back runs [onBack]: the composer keeps it. */
        fun d(enabled: Boolean, onBack: () -> Unit, composer: N.q_2, n: Int) {
            // Enabled is ignored here; Compose's BackHandler handles back only while enabled.
            composer.back = onBack
        }

        /** The index of [key]: [index] when the item there has that key, else where the key is. */
        fun y(index: Int, provider: C.w_2, key: Any?) =
            if (index in 0 until provider.c() && provider.keys[index] == key) index else provider.keys.indexOf(key)
    }
}
