package wseemann.media.romote.preferences

import android.content.SharedPreferences

class AppPreferences(private val sharedPreferences: SharedPreferences) {

    /** Where discovery sends its SSDP search: host:port, or several separated by commas. */
    var discoveryTarget: String
        get() = sharedPreferences.getString(KEY_DISCOVERY_TARGET, null) ?: DEFAULT_DISCOVERY_TARGET
        set(value) = sharedPreferences.edit().putString(KEY_DISCOVERY_TARGET, value).apply()

    var useCount: Int
        get() = sharedPreferences.getInt(KEY_USE_COUNT, 0)
        set(value) = sharedPreferences.edit().putInt(KEY_USE_COUNT, value).apply()

    var reviewRequested: Boolean
        get() = sharedPreferences.getBoolean(KEY_REVIEW_REQUESTED, false)
        set(value) = sharedPreferences.edit().putBoolean(KEY_REVIEW_REQUESTED, value).apply()

    companion object {
        const val DEFAULT_DISCOVERY_TARGET = "239.255.255.250:1900"
        private const val KEY_DISCOVERY_TARGET = "discovery_target"
        private const val KEY_USE_COUNT = "use_count"
        private const val KEY_REVIEW_REQUESTED = "review_requested"
    }
}
