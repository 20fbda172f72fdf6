package app.notification

import android.content.Context

/** Keeps the time a notification was opened in the app's SharedPreferences. */
class NotificationTracker(private val context: Context) {
    /**
     * Overwrites any earlier time. apply() writes in the background and reports no failure.
     */
    fun record(time: String) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, time).apply()
    }

    companion object {
        const val PREFS = "notifications"
        const val KEY = "notificationTime"
    }
}
