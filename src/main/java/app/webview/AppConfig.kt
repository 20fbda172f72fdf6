package app.webview

import core.UrlRules
import kotlinx.serialization.Serializable

/** The app's JSON config, as WebViewController and UrlNavigator read it. */
@Serializable
class AppConfig(
    @JvmField val urlRules: UrlRules? = null,
    @JvmField val cookies: Boolean? = null,
    @JvmField val debug: Boolean? = null,
)
