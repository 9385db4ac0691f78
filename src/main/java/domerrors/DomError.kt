package domerrors

/**
 * A WebAuthn DOM error, named by its type.
 */
open class DomError(val type: String)
