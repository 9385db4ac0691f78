/*
 * A single no-argument invoke operator, so instances can be called like functions.
 */
package app.functions

/**
 * A step with no argument.
 */
interface AlphaValue {
    operator fun invoke(): Any?
}
