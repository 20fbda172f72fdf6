package app.webview;

import android.content.Context;
import android.widget.LinearLayout;

/** Holds the controller's inflated layout. */
public final class RootContainer extends LinearLayout {
    /**
     * Keeps LinearLayout's default horizontal orientation.
     */
    public RootContainer(Context context) {
        super(context);
    }
}
