// Stand-in: Coil's bitmap helpers: is a config hardware.
package L4

import android.graphics.Bitmap

object a_2 {
    fun isHardware(config: Bitmap.Config) = config == Bitmap.Config.HARDWARE
}
