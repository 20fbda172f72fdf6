/*
 * Decides where each URL the web view tries to open should go, using typed URL rules from the
 * controller's config and request headers from the stored JSON config. The constructor sorts the
 * rules into external, internal and custom pattern maps plus a three-state all-pages flag, and
 * resolves header placeholders. handleUrlOverride then checks a URL against these in a fixed
 * order. It either hands the URL to another app, opens it through the c_2 helper, or loads it in
 * the web view with the headers. All state is final and set once in the constructor.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import J.F_2;

import app.webview.AppConfig;
import core.UrlRule;
import core.UrlRules;
import app.webview.WebViewController;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import settings.ConfigStore;

import org.json.JSONException;
import org.json.JSONObject;

import app.route.RouteBase;

import u2.c_2;

public final class UrlNavigator {
  /**
   * Header name to resolved value, sent with every load that stays in the web view.
   */
  public final HashMap customHeaders;
  public final HashMap customTabUrlRegex;
  public final WebViewController controller;
  public final HashMap externalUrlRegex;
  public final HashMap internalUrlRegex;

  /**
   * Null when no ALL_PAGES rule was seen, true if the last one was EXTERNAL, false if it was
   * INTERNAL.
   */
  public final Boolean allPagesMode;
  /**
   * False only when reading the rules threw; the maps then keep whatever entries were added before
   * the failure.
   */
  public final boolean regexEnabled;

  public UrlNavigator(WebViewController controller) {
    Intrinsics.checkNotNullParameter(controller, "controller");
    this.controller = controller;
    HashMap external = new HashMap();
    HashMap internal = new HashMap();
    HashMap customTab = new HashMap();
    Boolean allPages=null;
    boolean enabled;
    parse: {
      try {
        // a missing rule list still counts as a successful parse
        rules: {
          AppConfig config = this.controller.config;
          if (config == null) {
            break rules;
          }

          UrlRules urlRules = config.urlRules;
          if (urlRules == null) {
            break rules;
          }

          List ruleList = urlRules.rules;
          if (ruleList == null) {
            break rules;
          }

          Iterator iterator = ruleList.iterator();
          allPages=null;
          // Rules apply in list order, so a later rule with the same key replaces the earlier
          // pattern in its map, and the last ALL_PAGES rule decides the flag; unknown types are
          // skipped.
          while (iterator.hasNext()) {
            UrlRule rule = (UrlRule) iterator.next();
            if (rule == null) {
              continue;
            }

            String type = rule.type;
            String key = rule.key;
            String pattern = rule.pattern;
            if (Intrinsics.areEqual(type, "EXTERNAL")) {
              // An ALL_PAGES pattern only sets the flag and never enters the external map, even
              // when a key is present.
              if (Intrinsics.areEqual(pattern, "ALL_PAGES")) {
                 allPages=true;
              }
              else {
                if (key != null && pattern != null) {
                  external.put(key, pattern);
                }
              }
            } else if (Intrinsics.areEqual(type, "INTERNAL")) {
              if (Intrinsics.areEqual(pattern, "ALL_PAGES")) {
                allPages=false;
              }
              else {
                if (key != null && pattern != null) {
                  internal.put(key, pattern);
                }
              }
            } else if (Intrinsics.areEqual(type, "CUSTOM")) {
              if (key != null && pattern != null) {
                customTab.put(key, pattern);
              }
            }

          }
        }
      } catch (Exception ex) {
        ex.printStackTrace();
        enabled = false;
        break parse;
      }

      enabled = true;
    }
    this.externalUrlRegex = external;
    this.internalUrlRegex = internal;
    this.customTabUrlRegex = customTab;
    this.regexEnabled = enabled;
    this.allPagesMode=allPages;

    Context context = this.controller.hostActivity;
    HashMap headers = new HashMap();
    // With no stored config the header map stays empty.
    String configJson = ConfigStore.readConfig(context);
    if (configJson != null) {
      try {
        JSONObject root = new JSONObject(configJson);
        if (root.has("customHeaders")) {
          JSONObject headerConfig = root.getJSONObject("customHeaders");
          Iterator keys = headerConfig.keys();
          Intrinsics.checkNotNull(keys);

          while(keys.hasNext()) {
            String name = (String)keys.next();
            String configured = headerConfig.getString(name);
            String value;
            // placeholder values are replaced by device data; PLAYER_ID drops the header
            switch (configured) {
              case "DEVICE_ID":
                // Replaced by the device's ANDROID_ID from the secure settings.
                value = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                break;
              case "OS_TYPE":
                value = "Android";
                break;
              case "PLAYER_ID":
                value = null;
                break;
              default:
                value = headerConfig.getString(name);
            }

            if (value != null) {
              Intrinsics.checkNotNull(name);
              headers.put(name, value);
            }
          }
        }
      } catch (JSONException ex) {
        // A malformed customHeaders block escapes as an undeclared checked exception, so the
        // navigator is never built.
        throw sneakyThrow(ex);
      }
    }

    this.customHeaders = headers;
  }

  public final void handleUrlOverride(WebView view, String url) {
    Intrinsics.checkNotNullParameter(view, "view");
    boolean enabled = this.regexEnabled;
    HashMap external = this.externalUrlRegex;
    if (external == null) {
      Intrinsics.throwUninitializedPropertyAccessException("externalUrlRegex");
      throw null;
    } else {
      HashMap internal = this.internalUrlRegex;
      if (internal == null) {
        Intrinsics.throwUninitializedPropertyAccessException("internalUrlRegex");
        throw null;
      } else {
        HashMap customTab = this.customTabUrlRegex;
        if (customTab == null) {
          Intrinsics.throwUninitializedPropertyAccessException("customTabUrlRegex");
          throw null;
        } else {
          Boolean allPages = this.allPagesMode;
          HashMap headers = this.customHeaders;
          Intrinsics.checkNotNullParameter(controller, "controller");
          Intrinsics.checkNotNullParameter(headers, "customHeaders");
          // Rule routing runs only when at least one external or custom pattern exists; otherwise
          // every URL goes to the in-view load at the end, even one matching an internal pattern
          // or covered by an ALL_PAGES flag. Example: the rules EXTERNAL ALL_PAGES plus a single
          // INTERNAL pattern give allPages true but empty external and custom maps, so every URL
          // loads in the view.
          if (enabled && (!external.isEmpty() || !customTab.isEmpty())) {
            // External patterns are checked first, so a URL matching both external and internal
            // patterns leaves the app.
            if (RouteBase.Companion.matchesUrlPattern(url, external)) {
              Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
              intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              try {
                controller.hostActivity.startActivity(intent);
                // Runs only after startActivity succeeds; when no app handles the URL, the
                // exception skips this flag.
                controller.fileChooser.openedExternally.setValue(true);
              } catch (ActivityNotFoundException ex) {
                // No installed app handles the URL: stay on the current page.
              }
              return;
            }

            // Two fixed URLs also load in the view, whatever the internal map holds.
            if (!internal.isEmpty() && RouteBase.Companion.matchesUrlPattern(url, internal) || url.equals("https://demo-builder.example/api/v1/demo/handleDemoRedirection?requestId=REQUEST_ID&expiryTime=2025-05-22") || url.equals("https://www.customer-site.example/")) {
              RouteBase.Companion.loadUrlWithReferer(url, view, headers, controller);
              return;
            }

            if (RouteBase.Companion.matchesUrlPattern(url, customTab)) {
              c_2 tabIntent = (new F_2(3)).a();
              Uri uri = Uri.parse(url);
              Activity activity = controller.activity;
              Intrinsics.checkNotNullParameter(activity, "activity");
              try {
                // The target package is pinned to Chrome; any exception, such as Chrome being
                // absent, falls back to a plain ACTION_VIEW intent.
                tabIntent.s.setPackage("com.android.chrome");
                Intrinsics.checkNotNull(uri);
                tabIntent.z(activity, uri);
                return;
              } catch (Exception ex) {
                Intent fallback = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(fallback);
                return;
              }
            }

            // no ALL_PAGES rule: open in a Chrome custom tab
            if (allPages == null) {
              c_2 tabIntent = (new F_2(3)).a();

              Uri uri=Uri.parse(url);
              Activity activity=controller.activity;
              Intrinsics.checkNotNullParameter(activity, "activity");
              try {
                tabIntent.s.setPackage("com.android.chrome");
                Intrinsics.checkNotNull(uri);
                tabIntent.z(activity, uri);
                return;
              } catch (Exception ex) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                return;
              }
            }

            // True sends unmatched URLs to another app without setting openedExternally; false
            // falls through to the in-view load.
            if (allPages) {
              Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
              intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              try {
                controller.hostActivity.startActivity(intent);
              } catch (ActivityNotFoundException ex) {
                // No installed app handles the URL: stay on the current page.
              }
              return;
            }
          }

          // Reached when routing is disabled, when there are no external or custom patterns, or
          // when allPages is false.
          RouteBase.Companion.loadUrlWithReferer(url, view, headers, controller);
        }
      }
    }
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Generic erasure makes the cast unchecked, so the original checked exception is thrown
    // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(ex) so the
    // compiler sees the branch end.
    throw (T) thrown;
  }
}
