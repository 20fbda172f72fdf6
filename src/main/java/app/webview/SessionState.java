/*
 * Mutable fields for a controller, activity, URLs, history and flags; each starts as null or zero.
 */
package app.webview;

import android.app.Activity;
import java.util.List;

public final class SessionState {
    public WebViewController controller;
    public Activity activity;
    public String startUrl;
    public String currentUrl;
    public List<String> history;
    public int flags;
}
