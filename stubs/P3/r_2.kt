// Stand-in: Coil's DecodeUtils: the size multiplier, the smaller ratio to fit and the larger to fill.
package P3

object r_2 {
    fun computeSizeMultiplier(width: Int, height: Int, dstWidth: Int, dstHeight: Int, scale: K2.g_2): Double {
        val widthRatio = dstWidth.toDouble() / width
        val heightRatio = dstHeight.toDouble() / height
        return if (scale == K2.g_2.FIT) minOf(widthRatio, heightRatio) else maxOf(widthRatio, heightRatio)
    }
}
