package app.route

/** The config's debug flag, set when the app starts. */
object DebugState {
    @JvmField
    var enabled = false
}
