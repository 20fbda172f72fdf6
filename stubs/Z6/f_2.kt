// Stand-in: compiler helpers: a value taken and dropped, and Compose's end-group-then-remember.
package Z6

object f_2 {
    fun v(value: Any?) {}

    fun k(composer: N.q_2, b: Boolean, key: Int): Any? {
        composer.q(b)
        composer.T(key)
        return composer.I()
    }
}
