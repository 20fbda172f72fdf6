// Stand-in: Coil's Size: width and height in pixels; ORIGINAL is the source's own size.
package K2

class h_2(val width: Int, val height: Int) {
    companion object {
        val ORIGINAL = h_2(-1, -1)
    }
}
