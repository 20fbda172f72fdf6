package core

import kotlinx.serialization.Serializable

/**
 * One routing rule: [type] is EXTERNAL, INTERNAL or CUSTOM, [key] a regex, and [pattern] is
 * MULTIPLE_PAGE, SINGLE_PAGE, ALL_PAGES or CUSTOM.
 */
@Serializable
class UrlRule(
    @JvmField val type: String? = null,
    @JvmField val key: String? = null,
    @JvmField val pattern: String? = null,
)
