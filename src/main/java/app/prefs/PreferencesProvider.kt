package app.prefs

import android.content.SharedPreferences

/**
 * Shared preferences, opened on first use.
 */
class PreferencesProvider(@JvmField val preferences: Lazy<SharedPreferences>)
