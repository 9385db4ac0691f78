// Stand-in for Firebase Authentication's OAuth provider builder (renamed; not served, not rebuilt): the provider id
// and the auth instance it is for.
package qg

class x_2(@JvmField val providerId: String, @JvmField val auth: com.google.firebase.auth.FirebaseAuth)
