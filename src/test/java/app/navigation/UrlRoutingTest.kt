/*
 * Tests URL routing under Robolectric. URLs enter either through the WebView client's
 * shouldOverrideUrlLoading or through a UrlNavigator built over chosen rules. Results are read
 * from the activity's started intents, the WebView's last load and headers, and the
 * openedExternally flow. Each test gets a fresh activity.
 */
package app.navigation

import android.content.Intent
import android.provider.Settings
import app.route.RouteBase
import app.webview.AppConfig
import app.webview.MainActivity
import app.webview.WebViewController
import core.UrlRule
import core.UrlRules
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UrlRoutingTest {
    private lateinit var activity: MainActivity
    private lateinit var controller: WebViewController

    @Before
    fun start() {
        // The test later expects this ID as the X-Device-Id header, so it is set before the
        // activity starts.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, "android_id", "device-1")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        controller = activity.controller
    }

    /**
     * WebViewClientHandler returns true for every URL, so routing shows only in the side effects
     * checked afterwards.
     */
    private fun open(url: String) = shadowOf(controller.webView).webViewClient.shouldOverrideUrlLoading(controller.webView, url)

    /**
     * Pops the next started intent or gives null, so each start is seen only once.
     */
    private fun started(): Intent? = shadowOf(activity).nextStartedActivity

    private fun lastLoaded() = shadowOf(controller.webView).lastLoadedUrl

    /** A navigator over these rules, as the controller would build it from such a config. */
    private fun navigator(vararg rules: UrlRule): UrlNavigator {
        // Swaps in the config by reflection before building the navigator, so the navigator routes
        // by exactly these rules.
        WebViewController::class.java.getField("config").apply { isAccessible = true }
            .set(controller, AppConfig(UrlRules(rules.toList())))
        return UrlNavigator(controller)
    }

    @Test
    fun theWebViewClientRoutesEachUrlByTheSampleRules() {
        // Expected to open outside the app, as an ACTION_VIEW intent whose flags are just
        // FLAG_ACTIVITY_NEW_TASK, the same shape Launcher.open builds.
        assertTrue(open("https://maps.example.com/place"))
        val external = started()!!
        assertEquals(Intent.ACTION_VIEW, external.action)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, external.flags)
        assertEquals(true, controller.fileChooser.openedExternally.value)

        // This URL stays in the WebView and loads with three headers: the client name, the device
        // ID set in start, and the OS type.
        open("https://www.customer-site.example/page")
        assertEquals("https://www.customer-site.example/page", lastLoaded())
        assertEquals(
            mapOf("X-App-Client" to "web-app", "X-Device-Id" to "device-1", "X-Os-Type" to "Android"),
            shadowOf(controller.webView).lastAdditionalHttpHeaders)

        open("https://docs.example.org/guide")
        assertEquals("com.android.chrome", started()!!.`package`)

        // No rule names this URL, yet it also goes to that package, and the WebView keeps its
        // previous page.
        open("https://unmatched.example/")
        assertEquals("com.android.chrome", started()!!.`package`)
        assertEquals("https://www.customer-site.example/page", lastLoaded())
    }

    @Test
    fun anExternalUrlThatNoAppOpensLeavesThePageAsItWas() {
        // With activity checking on, a start that no app resolves throws
        // ActivityNotFoundException. The throw never reaches the test: open still returns true and
        // the flag stays false.
        shadowOf(activity.application).checkActivities(true)
        assertTrue(open("https://maps.example.com/place"))
        assertEquals(false, controller.fileChooser.openedExternally.value)
    }

    @Test
    fun aRefererIsSentOnceThereIsHistory() {
        // With two history entries, the Referer sent with the next URL is the later one, the page
        // being left.
        shadowOf(controller.webView).pushEntryToHistory("https://www.customer-site.example/one")
        shadowOf(controller.webView).pushEntryToHistory("https://www.customer-site.example/two")
        open("https://www.customer-site.example/three")
        assertEquals("https://www.customer-site.example/two", shadowOf(controller.webView).lastAdditionalHttpHeaders["Referer"])
    }

    @Test
    fun unmatchedUrlsFollowAllPages() {
        // Its key matches neither host used below, so the ALL_PAGES rule decides each URL.
        val custom = UrlRule("CUSTOM", "docs\\.example\\.org", "CUSTOM")
        navigator(custom, UrlRule("EXTERNAL", null, "ALL_PAGES")).handleUrlOverride(controller.webView, "https://a.example/")
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started()!!.flags)
        // The repeated external open must not throw once starts fail. The null check after the
        // INTERNAL case shows the failed start queued nothing.
        shadowOf(activity.application).checkActivities(true)
        navigator(custom, UrlRule("EXTERNAL", null, "ALL_PAGES")).handleUrlOverride(controller.webView, "https://a.example/")

        navigator(custom, UrlRule("INTERNAL", null, "ALL_PAGES")).handleUrlOverride(controller.webView, "https://b.example/")
        assertNull(started())
        assertEquals("https://b.example/", lastLoaded())
    }

    @Test
    fun withoutExternalOrCustomRulesEveryUrlLoadsInTheWebView() {
        // There is no EXTERNAL or CUSTOM rule and the INTERNAL key matches nothing, yet the URL
        // still loads in the WebView.
        navigator(UrlRule("INTERNAL", "nothing", "MULTIPLE_PAGE")).handleUrlOverride(controller.webView, "https://maps.example.com/x")
        assertNull(started())
        assertEquals("https://maps.example.com/x", lastLoaded())
    }

    @Test
    fun singlePageMatchesTheWholeUrlAndTheOthersFindThePattern() {
        val url = "https://a.example/page"
        assertFalse(RouteBase.matchesUrlPattern(url, hashMapOf("a\\.example" to "SINGLE_PAGE")))
        // This matches despite the capital A, so SINGLE_PAGE compares the whole URL while ignoring
        // case.
        assertTrue(RouteBase.matchesUrlPattern(url, hashMapOf("https://A\\.example/.*" to "SINGLE_PAGE")))
        // MULTIPLE_PAGE and CUSTOM need only find the pattern somewhere inside the URL.
        assertTrue(RouteBase.matchesUrlPattern(url, hashMapOf("a\\.example" to "MULTIPLE_PAGE")))
        assertTrue(RouteBase.matchesUrlPattern(url, hashMapOf("a\\.example" to "CUSTOM")))
        // ALL_PAGES gives false here, although the host occurs in the URL.
        assertFalse(RouteBase.matchesUrlPattern(url, hashMapOf("a\\.example" to "ALL_PAGES")))
    }
}
