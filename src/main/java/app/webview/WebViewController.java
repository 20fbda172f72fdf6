package app.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.app.AppCompatActivity;
import billing.InAppPurchaseUtil;
import chrome.WebChromeHandler;
import chrome.WebClientState;
import client.WebViewClientHandler;
import events.EventListener;
import features.JsBridge;
import features.LocationManager;
import features.NavigationHandler;
import handlers.FileHandler;
import helpers.FileChooser;
import helpers.PermissionHandler;
import helpers.UploadHandler;
import helpers.ViewHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import nativebridge.NativeBridge;
import observer.ControllerObserver;
import persistence.StorageManager;
import settings.ConfigStore;

/**
 * Holds the WebView and everything wired to it: settings, clients, bridges, navigation and session
 * state, plus mutable flags and pending-result slots that other handlers read and write through
 * its public fields.
 */
public final class WebViewController
{

    public ResultHolder lastResult;

    /**
     * Each request code is final and fixed in the constructor, so the values cannot change after
     * the controller is built.
     */
    public final int cameraRequestCode;

    public final int storageRequestCode;

    public final int locationRequestCode;

    public final int galleryRequestCode;

    public final int fileChooserRequestCode;

    public final int downloadRequestCode;

    public final int notificationRequestCode;

    public com.google.android.gms.common.g_2 playServices;




    /**
     * Set to -1 in the constructor before anything else runs.
     */
    public int activeIndex;

    public EventListener listener;



    public RelativeLayout rootLayout;

    public RelativeLayout contentLayout;

    public DialogManager dialogManager;

    public Bundle savedState;




    public PermissionHandler permissionHandler;

    public StorageManager storage;




    public String pushToken;

    public String deepLink;

    public final Activity hostActivity;

    public final Activity activity;

    public final AppCompatActivity appCompatActivity;

    public final AppConfig config;

    public final JsBridge jsBridge;

    public final WebView webView;

    public final NavigationHandler navigationHandler;

    public final UploadHandler uploadHandler;

    public final RootContainer rootContainer;

    public final SessionState sessionState;

    public final WebClientState webClientState;

    public final NativeBridge bridge;

    public final FileChooser fileChooser;

    public ResultHolder pendingAction;

    public final ResultHolder cache = new ResultHolder();

    public ResultHolder pendingResult;

    public ResultHolder pendingCallback;

    public LocationManager locationManager;

    public FileHandler fileHandler;

    public InAppPurchaseUtil inAppPurchaseUtil;

    public String initialScreen = "splashScreen";

    public String pendingMessage = "";

    public ResultHolder primaryHandler;

    public ResultHolder secondaryHandler;

    public ResultHolder tertiaryHandler;

    public ResultHolder retryAction;

    public String homeUrl = "https://www.webtonative.com/api/v1/demo/handleDemoRedirection?requestId=YOUR_REQUEST_ID&expiryTime=2025-05-22";

    public ResultHolder lastAction;

    public final ViewHelper viewHelper = new ViewHelper();

    public boolean isLoading;

    /**
     * Starts true, like isResumed and isVisible, while the other boolean flags start false.
     */
    public boolean isFirstLoad = true;

    public boolean debugMode;

    public boolean isResumed = true;

    public boolean isVisible = true;

    public boolean openedExternally;

    public String currentUrl;

    /**
     * Field initializers run before the constructor body, so this LinkHandler receives a
     * controller whose final fields such as webView and config are still null.
     */
    public final LinkHandler linkHandler = new LinkHandler(this);

    public final UiState uiState = new UiState();

    /**
     * Order matters here: config is decoded first because later steps read it, and
     * navigationHandler must exist before sessionState copies its fields.
     */
    public WebViewController(Activity activity, AppCompatActivity appCompatActivity)
    {
        this.activity = activity;
        this.appCompatActivity = appCompatActivity;
        // hostActivity and activity refer to the same object passed in.
        this.hostActivity = activity;

        // Initialize request codes
        this.cameraRequestCode = 101;
        this.storageRequestCode = 102;
        this.locationRequestCode = 102;
        this.galleryRequestCode = 103;
        this.fileChooserRequestCode = 121;
        this.downloadRequestCode = 200;
        this.notificationRequestCode = 1003;

        this.activeIndex = -1;

        // Load configuration JSON using ConfigStore
        String jsonString = ConfigStore.readConfig(activity);
        // If ConfigStore returns null, config stays null, and every later read of config in this
        // constructor checks for null first.
        config = jsonString != null
            ? JsonKt.Json(Json.Default, JsonConfigBuilder.INSTANCE).decodeFromString(AppConfig.Companion.serializer(), jsonString)
            : null;

        // Initialize JS Bridge
        jsBridge = new JsBridge(this);

        // LayoutInflater to load the layout
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflating with a null parent ignores the XML root's layout params; the view is attached
        // later by rootContainer.addView at the end of the constructor.
        View layout = inflater.inflate(R.layout.root_webtonative, null);
        // If the layout lacks this id, webView is null and the getSettings call below fails.
        webView = layout.findViewById(R.id.webView);

        // Configure WebView settings
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // LOAD_DEFAULT uses cached responses when valid and otherwise goes to the network.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setMediaPlaybackRequiresUserGesture(false);
        // Together with overview mode, the page is laid out at its viewport width and then zoomed
        // out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);

        // Create the web client state
        webClientState = new WebClientState();

        // Set WebView client and chrome client
        webView.setWebViewClient(new WebViewClientHandler(this, webClientState));
        // Both clients receive the same webClientState instance, so state one of them records is
        // visible to the other.
        webView.setWebChromeClient(new WebChromeHandler(this, webClientState));

        // Appends to the platform default rather than replacing it; for example, a default agent
        // string ends up followed by " w2n/Android".
        settings.setUserAgentString(settings.getUserAgentString() + " w2n/Android");

        // Cookie support: on unless the config turns it off
        final CookieManager cookieManager = CookieManager.getInstance();
        // Cookies are accepted by default; config.cookies overrides this only when it is non-null,
        // so false turns them off and an absent value keeps them on.
        cookieManager.setAcceptCookie(true);
        if (config != null && config.cookies != null) {
            cookieManager.setAcceptCookie(config.cookies);
        }

        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Third-party cookies are enabled for this WebView whatever config.cookies says.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // With multiple windows supported, window.open requests are passed to the chrome client's
        // onCreateWindow instead of loading in the current view.
        settings.setSupportMultipleWindows(true);


        this.navigationHandler = new NavigationHandler(this.appCompatActivity, this);
        this.uploadHandler = new UploadHandler();

        // Initialize SessionState from the navigation handler's state
        this.sessionState = new SessionState();
        this.sessionState.controller = this;
        this.sessionState.activity = this.hostActivity;
        this.sessionState.startUrl = navigationHandler.startUrl;
        // Reads navigationHandler's fields once at construction; reassigning those fields later
        // does not update sessionState.
        this.sessionState.currentUrl = navigationHandler.currentUrl;
        this.sessionState.history = navigationHandler.history;
        this.sessionState.flags = navigationHandler.flags;

        // Initialize NativeBridge
        bridge = new NativeBridge(this);

        // The observer is not stored, so any effect it has comes from its constructor receiving
        // this controller.
        new ControllerObserver(this);

        this.fileChooser = new FileChooser();

        // Only an explicit true in the config enables debug mode; a missing config or a null debug
        // value leaves it false.
        this.debugMode = config != null && Boolean.TRUE.equals(config.debug);

        this.rootContainer = new RootContainer(activity);
        // A generated id gives the container an id that does not clash with ids defined in
        // layouts.
        this.rootContainer.setId(View.generateViewId());
        this.rootContainer.setLayoutParams(new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT)
        );

        // The container becomes the parent of the inflated layout, so callers attach rootContainer
        // to show the WebView.
        this.rootContainer.addView(layout);
    }

    // Fails if the in-app purchase helper has not been set yet
    public final void ensureInAppPurchaseUtil() {
        // Throws Kotlin's uninitialized-property exception when the helper was never assigned;
        // otherwise it does nothing.
        if (this.inAppPurchaseUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inAppPurchaseUtil");
        }
    }

    /**
     * Returns the activity passed to the constructor, the same object as hostActivity.
     */
    public final Context getContext() {
        return activity;
    }

    public final LocationManager getLocationManager() {
        // Fails fast with the uninitialized-property exception instead of returning null when no
        // LocationManager has been assigned.
        if (locationManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("locationManager");
        }
        return locationManager;
    }

}
