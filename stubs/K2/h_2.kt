// Stand-in: Coil's Size: width [a] and height [b] in pixels; [c] the original size.
package K2

class h_2(val a: Int, val b: Int) {
    companion object {
        val c = h_2(-1, -1)
    }
}
