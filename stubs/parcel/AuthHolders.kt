// Stand-in for Firebase Authentication's listener types and phone verification callbacks (renamed; not served).
package parcel

interface AuthTokenHolder

interface AuthenticationHolder

interface VerificationCallbacks {
    fun onVerificationFailed(error: app.executors.VerificationError)
}
