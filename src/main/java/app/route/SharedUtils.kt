package app.route

import android.net.Uri
import app.webview.WebViewController
import kotlin.reflect.KCallable

/**
 * isUrlAllowed rejects text with no scheme, such as "example.com", even when it is not blank.
 */
object SharedUtils {
    /** A URL may be opened when it is not blank and has a scheme. */
    fun isUrlAllowed(controller: WebViewController, url: String): Boolean =
        url.isNotBlank() && !Uri.parse(url).scheme.isNullOrEmpty()

    /** How many parameters the callable takes. */
    fun arity(callable: KCallable<*>): Int = callable.parameters.size
}
