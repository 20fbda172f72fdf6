/*
 * Checks under Robolectric that, once MainActivity is set up, its controller has loaded homeUrl
 * into its WebView, with JavaScript enabled and a user agent ending in " w2n/Android".
 */
package app.webview

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startLoadsTheStartUrlIntoTheConfiguredWebView() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().get().controller
        val webView = controller.webView
        // ShadowWebView records the load without fetching anything, so no network is needed.
        assertEquals(controller.homeUrl, shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        assertTrue(webView.settings.userAgentString.endsWith(" w2n/Android"))
    }
}
