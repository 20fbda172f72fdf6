/*
 * onCreate runs in a fixed order: it builds the controller, sets its root container as content,
 * copies its debug flag into DebugState, binds a DialogManager to its WebView, loads the start URL
 * and routes the launch intent. onNewIntent routes later intents the same way.
 */
package app.webview;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import app.route.DebugState;
import app.route.RouteBase;

/** The launcher: shows the controller's WebView, opens the start URL and routes launch intents. */
public class MainActivity extends AppCompatActivity {
    public WebViewController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller = new WebViewController(this, this);
        setContentView(controller.rootContainer);
        DebugState.enabled = controller.debugMode;
        controller.dialogManager = new DialogManager(this, controller.webView);
        // Loaded before handleIntent, so a URL carried by the launch intent replaces this start
        // page.
        controller.webView.loadUrl(controller.sessionState.startUrl);
        RouteBase.Companion.handleIntent(controller, getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        RouteBase.Companion.handleIntent(controller, intent);
    }
}
