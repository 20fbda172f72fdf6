/*
 * Checks that RouteBase.sendAddOnStatus reports an add-on's state to the page twice. One report is
 * a window.postMessage script and the other a javascript: console.log URL, both carrying JSON with
 * addOnName and status.
 */
package app.route

import app.webview.DialogManager
import app.webview.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddOnStatusTest {
    @Test
    fun theStatusReachesThePage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val page = shadowOf(activity.controller.webView)

        RouteBase.sendAddOnStatus("camera", true, activity.controller.dialogManager)
        assertEquals("window.postMessage({\"addOnName\":\"camera\",\"status\":\"Active\"}, '*')", page.lastEvaluatedJavascript)
        assertEquals("javascript:console.log({\"addOnName\":\"camera\",\"status\":\"Active\"});", page.lastLoadedUrl)

        // A false state becomes the status text InActive in the same JSON.
        RouteBase.sendAddOnStatus("camera", false, activity.controller.dialogManager)
        assertEquals("javascript:console.log({\"addOnName\":\"camera\",\"status\":\"InActive\"});", page.lastLoadedUrl)

        // A DialogManager without a WebView must not make the call throw.
        RouteBase.sendAddOnStatus("camera", true, DialogManager(activity, null))
    }
}
