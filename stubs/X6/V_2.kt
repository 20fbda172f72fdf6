// Stand-in: kotlinx.coroutines' MutableStateFlow: holds one value.
package X6

class V_2(@Volatile var value: Any?) {
    fun i(expected: Any?, value: Any?) {
        this.value = value
    }
}
