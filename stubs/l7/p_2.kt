// Stand-in: OkHttp's MediaType: the string and the patterns that parse it.
package l7

import java.util.regex.Pattern

class p_2(private val mediaType: String) {
    override fun toString() = mediaType

    companion object {
        private const val TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)"
        val TYPE_SUBTYPE: Pattern = Pattern.compile("$TOKEN/$TOKEN")
        val PARAMETER: Pattern = Pattern.compile(";\\s*(?:$TOKEN=(?:$TOKEN|\"([^\"]*)\"))?")
    }
}
