/*
 * Builds get-credential exceptions from an error code, a type string or a DomError. Each secondary
 * constructor reduces its input to a type string and then delegates to the primary constructor.
 * Only the string and DomError paths go through `checkError`.
 */
package credentials

import domerrors.DomError

/**
 * Exception type for errors thrown during the credential get flow.
 */
class GetCredentialException(type: String, message: CharSequence?) :
    CredentialException(type, message) {
    /**
     * Example: code 2 maps to TYPE_INTERRUPTED, while code 3 or any other unlisted code falls back
     * to TYPE_USER_CANCELED.
     */
    constructor(message: String?, errorCode: Int) : this(typeFromErrorCode(errorCode), message as CharSequence?)

    constructor(type: String, message: String?) : this(checkError(type), message as CharSequence?)

    /**
     * The type is the DOM prefix, "/" and the DomError's type; the prefix keeps it non-empty, so
     * `checkError` always passes here.
     */
    constructor(domError: DomError, message: String?) : this(
        checkError(TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION + "/" + domError.type),
        message as CharSequence?
    )

    companion object {
        const val DEFAULT_CODE: Int = 0

        // Both DEFAULT_CODE and NONE_CODE are 0.
        @JvmField
        val NONE_CODE: Int = 0

        private const val TYPE_USER_CANCELED =
            "android.credentials.GetCredentialException.TYPE_USER_CANCELED"
        private const val TYPE_INTERRUPTED =
            "android.credentials.GetCredentialException.TYPE_INTERRUPTED"
        private const val TYPE_UNKNOWN =
            "android.credentials.GetCredentialException.TYPE_UNKNOWN"
        private const val TYPE_NO_CREDENTIAL =
            "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL"
        private const val TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION =
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION"

        /** Maps an error code to its exception type; unknown codes mean the user cancelled. */
        private fun typeFromErrorCode(errorCode: Int): String {
            return when (errorCode) {
                1 -> TYPE_USER_CANCELED
                2 -> TYPE_INTERRUPTED
                4 -> TYPE_UNKNOWN
                5 -> TYPE_NO_CREDENTIAL
                else -> TYPE_USER_CANCELED
            }
        }

        private fun checkError(type: String): String {
            // `require` throws IllegalArgumentException for an empty type.
            require(type.isNotEmpty()) { "type must not be empty" }
            return type
        }
    }
}
