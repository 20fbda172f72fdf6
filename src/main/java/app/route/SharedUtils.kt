package app.route

import android.net.Uri
import app.webview.WebViewController

object SharedUtils {
    /** A URL may be opened when it is not blank and has a scheme. */
    fun isUrlAllowed(dataObject: WebViewController, url: String): Boolean =
        url.isNotBlank() && !Uri.parse(url).scheme.isNullOrEmpty()

    /** How many parameters the callable takes. */
    fun arity(callable: L5.g_2): Int = callable.parameters.size
}
