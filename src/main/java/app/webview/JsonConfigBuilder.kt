package app.webview

import kotlinx.serialization.json.JsonBuilder

/** Json settings for the config: it also holds keys that AppConfig does not model. */
object JsonConfigBuilder : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        // Without this, decoding fails on any key that AppConfig lacks.
        builder.ignoreUnknownKeys = true
    }
}
