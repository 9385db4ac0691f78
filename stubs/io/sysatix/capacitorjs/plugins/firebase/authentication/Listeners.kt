// Stand-in for the sign-in plugin's auth state and ID token listeners (renamed; not served): the plugin each
// reports to.
package io.sysatix.capacitorjs.plugins.firebase.authentication

class g_2(@JvmField val a: FirebaseAuthentication) : parcel.AuthenticationHolder

class h_2(@JvmField val a: FirebaseAuthentication) : parcel.AuthTokenHolder
