/*
 * Tests how launch and new intents are routed. send delivers an ACTION_VIEW intent through
 * onNewIntent to RouteBase.handleIntent. Results are read from the last loaded URL, currentUrl,
 * started intents, stored preferences and whether the activity is finishing.
 */
package app.route

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.notification.NotificationTracker
import app.webview.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class LaunchIntentTest {
    private val app: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val controller get() = app.get().controller

    private fun send(vararg extras: Pair<String, Any>, data: String? = null) {
        val intent = Intent(Intent.ACTION_VIEW, data?.let(Uri::parse))
        // Int extras keep their type; every other value is cast to String, so any other type
        // throws here.
        for ((name, value) in extras) if (value is Int) intent.putExtra(name, value) else intent.putExtra(name, value as String)
        app.newIntent(intent)
    }

    private fun lastLoaded() = shadowOf(controller.webView).lastLoadedUrl

    @Test
    fun theStartIntentIsHandled() {
        val intent = Intent().putExtra("openURL", "https://www.customer-site.example/news").putExtra("notificationTime", "1700000000")
        // The extras are in the start intent, so onCreate's handleIntent sees them after the start
        // URL has loaded and replaces that page.
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().controller
        assertEquals("https://www.customer-site.example/news", shadowOf(controller.webView).lastLoadedUrl)
        assertEquals("https://www.customer-site.example/news", controller.currentUrl)
        val prefs = controller.context.getSharedPreferences(NotificationTracker.PREFS, Context.MODE_PRIVATE)
        assertEquals("1700000000", prefs.getString(NotificationTracker.KEY, null))
    }

    @Test
    fun urlExtrasAreRoutedOrOpenedInAnotherApp() {
        send("url" to "https://maps.example.com/x")
        assertEquals(true, controller.fileChooser.openedExternally.value)
        assertEquals("https://maps.example.com/x", shadowOf(app.get()).nextStartedActivity.data.toString())

        for (url in listOf("https://wa.me/123", "tel:123", "mailto:a@b.example")) {
            // Reset before each URL so the assertion proves that this send set the flag.
            controller.openedExternally = false
            send("url" to url)
            assertTrue(controller.openedExternally)
            assertEquals(url, shadowOf(app.get()).nextStartedActivity.data.toString())
        }
        // With activity checking on, the unresolved tel: start fails, nothing is queued, and send
        // does not throw.
        shadowOf(app.get().application).checkActivities(true)
        send("url" to "tel:123")
        assertNull(shadowOf(app.get()).nextStartedActivity)
    }

    @Test
    fun openUrlLoadsAllowedUrlsOnly() {
        // A blank openURL is refused, so the last load is still the one made at start.
        send("openURL" to " ")
        assertEquals("https://www.appbuilder.example/api/v1/demo/handleDemoRedirection?requestId=REQUEST_ID&expiryTime=2025-05-22", lastLoaded())
        send("openURL" to "https://widget.connect.partner.example/w")
        // This URL is refused too: currentUrl stays null and the WebView never loads it.
        assertNull(controller.currentUrl)
        assertFalse(lastLoaded().startsWith("https://widget"))
    }

    @Test
    fun deepLinksAndDataLoseTheirPrefix() {
        // The prefix before the URL is removed, whether it arrives as a deepLink extra or as the
        // intent's data.
        send("deepLink" to "wton.https://www.customer-site.example/deep")
        assertEquals("https://www.customer-site.example/deep", lastLoaded())
        send(data = "wton.https://www.customer-site.example/data")
        assertEquals("https://www.customer-site.example/data", controller.currentUrl)
    }

    @Test
    fun closeAppOneFinishes() {
        // Value 2 leaves the activity running; only value 1 is shown to finish it.
        send("closeApp" to 2)
        assertFalse(app.get().isFinishing)
        send("closeApp" to 1)
        assertTrue(app.get().isFinishing)
    }
}
