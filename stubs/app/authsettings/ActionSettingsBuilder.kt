// Stand-in for Firebase Authentication's action code settings builder (renamed; not served).
package app.authsettings

class ActionSettingsBuilder
