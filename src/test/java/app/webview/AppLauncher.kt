/*
 * Runs MainActivity under Robolectric from the command line and prints what it does instead of
 * asserting it. A shadow registered through @Config replaces WebView's loadUrl and
 * evaluateJavascript so each load and script is printed. start builds the launch intent from
 * system properties, prints the stored config before setup, then prints every activity started
 * during setup.
 */
package app.webview

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.webkit.WebView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView
import settings.ConfigStore

/**
 * Starts the app in Robolectric and prints what it did:
 * mvn -q test -Dtest=AppLauncher [-Ddata=URI] [-Dextra.NAME=text] [-DintExtra.NAME=number]
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppLauncher.PrintingWebView::class])
class AppLauncher {
    @Implements(WebView::class)
    class PrintingWebView : ShadowWebView() {
        @Implementation
        override fun loadUrl(url: String, headers: Map<String, String>?) {
            println("WebView loaded: $url" + if (headers.isNullOrEmpty()) "" else " headers: $headers")
            // Passing on to ShadowWebView keeps its record of the last loaded URL, which shadowOf
            // readers such as StartTest rely on.
            super.loadUrl(url, headers)
        }

        @Implementation
        override fun evaluateJavascript(script: String, callback: android.webkit.ValueCallback<String>?) {
            // The script is only printed and never run, and the callback is never invoked, so code
            // waiting on a script result gets nothing.
            println("WebView ran script: $script")
        }
    }

    @Test
    fun start() {
        // The device id that DEVICE_ID headers carry; Robolectric's device has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, "android_id", "robolectric-device")
        val intent = Intent(Intent.ACTION_MAIN)
        System.getProperty("data")?.let { intent.data = Uri.parse(it) }
        // Each property with a known prefix becomes an extra named without it: -Dextra.mode=dark
        // adds the string "dark" as mode, and -DintExtra.count=3 adds the Int 3 as count.
        for (name in System.getProperties().stringPropertyNames()) {
            val value = System.getProperty(name)
            if (name.startsWith("extra.")) intent.putExtra(name.removePrefix("extra."), value)
            // A value that is not a decimal integer throws NumberFormatException and ends the run.
            if (name.startsWith("intExtra.")) intent.putExtra(name.removePrefix("intExtra."), value.toInt())
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent)
        // The activity is built but not yet created here, so this shows the config as stored
        // before onCreate.
        println("Config read: " + ConfigStore.readConfig(controller.get()))
        val activity = controller.setup().get()
        while (true) {
            // Each call removes the intent it returns from Robolectric's queue, so the loop stops
            // at null once all are printed.
            val started = shadowOf(activity).nextStartedActivity ?: break
            println("Started activity: $started extras: ${started.extras?.keySet()} package: ${started.`package`}")
        }
        println("Finishing: ${activity.isFinishing}")
    }
}
