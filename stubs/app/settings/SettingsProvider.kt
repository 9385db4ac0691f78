// Stand-in for Crashlytics' settings provider (renamed; not served): opaque.
package app.settings

interface SettingsProvider
