// Stand-in for Firebase Authentication's user implementation (renamed; not served): the app it belongs to.
package app.authimpl

class AuthUserImpl(@JvmField val appName: String?) : app.auth.AuthUser
