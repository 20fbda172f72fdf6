/*
 * Wraps a Launcher that hands a URL to whichever app handles ACTION_VIEW for it. The intent
 * carries FLAG_ACTIVITY_NEW_TASK. If no app resolves it, the ActivityNotFoundException is caught
 * and the call returns with nothing started.
 */
package app.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/** Opens links in other apps. */
public final class LinkHandler {
    public final Launcher launcher;

    public LinkHandler(WebViewController controller) {
        this.launcher = new Launcher(controller);
    }

    public static final class Launcher {
        private final WebViewController controller;

        /**
         * Package-private, so only code in app.webview can build a Launcher.
         */
        Launcher(WebViewController controller) {
            this.controller = controller;
        }

        public void open(String url) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                controller.activity.startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                // No installed app handles the URL: stay on the current page.
            }
        }
    }
}
