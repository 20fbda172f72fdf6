/*
 * Composes the WebView screen into the activity's content view. It checks that the root container
 * lands in a FrameLayout, that a later pass attaches that layout to content, and that back presses
 * use WebView history before finishing.
 */
package app.route

import N.q_2
import android.view.ViewGroup
import android.widget.FrameLayout
import app.webview.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ComposeScreenTest {
    @Test
    fun theScreenShowsTheWebLayoutAndHandlesBack() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val controller = activity.controller
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val composer = q_2(content)

        // Composing alone builds the layout around the root container, but content stays empty
        // until the call that follows.
        RouteBase.composeWebViewScreen(controller, composer, 0)
        val layout = controller.rootContainer.parent as FrameLayout
        assertEquals(0, content.childCount)

        composer.s().d!!(composer, 0)
        assertEquals(1, content.childCount)
        assertSame(layout, content.getChildAt(0))
        assertSame(controller.webView, controller.rootContainer.findViewById(app.webview.R.id.webView))

        layout.removeView(controller.rootContainer)
        // After the root container was pulled out, this pass must leave it detached while the
        // layout stays in content.
        composer.s().d!!(composer, 0)
        assertNull(controller.rootContainer.parent)
        assertEquals(1, content.childCount)

        shadowOf(controller.webView).pushEntryToHistory("https://a.example/1")
        shadowOf(controller.webView).pushEntryToHistory("https://a.example/2")
        // Two history entries leave one step back, so this press goes back. Afterwards the WebView
        // cannot go back, so the next press finishes the activity.
        composer.back!!()
        assertEquals(1, shadowOf(controller.webView).goBackInvocations)
        assertFalse(activity.isFinishing)
        composer.back!!()
        assertTrue(activity.isFinishing)
    }
}
