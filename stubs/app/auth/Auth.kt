// Stand-in for Firebase Authentication's user, token result and action code settings (renamed; not served): a user
// of an app, a token, and settings with the auth setting copied from the instance.
package app.auth

interface AuthUser

class TokenResult(@JvmField val token: String)

class ActionSettings(@JvmField val builder: app.authsettings.ActionSettingsBuilder) {
    @JvmField var authSetting: String? = null
}
