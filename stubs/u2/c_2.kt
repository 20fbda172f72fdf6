// Stand-in: androidx.browser's CustomTabsIntent: its ACTION_VIEW intent [s], started by [z].
package u2

import android.content.Context
import android.content.Intent
import android.net.Uri

class c_2 {
    @JvmField
    val s = Intent(Intent.ACTION_VIEW)

    fun z(context: Context, uri: Uri) {
        s.data = uri
        context.startActivity(s)
    }
}
