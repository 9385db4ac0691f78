/*
 * Abstract base for credential exceptions; an optional CharSequence message is passed to Exception
 * as a String.
 */
package credentials

abstract class CredentialException(type: String, message: CharSequence?) : Exception(message?.toString())
