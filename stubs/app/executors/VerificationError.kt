// Stand-in for Firebase Authentication's phone verification failure (renamed; not served).
package app.executors

class VerificationError(message: String?) : Exception(message)
