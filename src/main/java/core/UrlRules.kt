package core

import kotlinx.serialization.Serializable

/** The config's list of URL routing rules. */
@Serializable
class UrlRules(@JvmField val rules: List<UrlRule>? = null)
