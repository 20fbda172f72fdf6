/*
 * Fixes the start URL from controller.homeUrl at construction, so homeUrl must already be set.
 * currentUrl begins equal to it, history begins empty and flags begin at zero.
 */
package features;

import androidx.appcompat.app.AppCompatActivity;
import app.webview.WebViewController;
import java.util.ArrayList;
import java.util.List;

/** Where navigation starts: the controller's home URL. */
public final class NavigationHandler {
    public final AppCompatActivity activity;
    public final WebViewController controller;
    public final String startUrl;
    public String currentUrl;
    public final List<String> history = new ArrayList<>();
    public int flags;

    public NavigationHandler(AppCompatActivity activity, WebViewController controller) {
        this.activity = activity;
        this.controller = controller;
        this.startUrl = controller.homeUrl;
        this.currentUrl = startUrl;
    }
}
