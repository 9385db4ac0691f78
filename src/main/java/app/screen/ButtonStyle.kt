/*
 * A button style whose action and container default to null; condition is a computed alias that
 * always returns source rather than a separate value.
 */
package app.screen

import app.styles.ScreenHolder

/**
 * A button's style, read from the values of the screen it comes from: its label is the value under its source's
 * key ([condition]); [action] is what it asks for when pressed, and [container] the stack its content sits in.
 */
class ButtonStyle(
    @JvmField val source: ScreenHolder,
    @JvmField val action: app.iap.PaywallAction? = null,
    @JvmField val container: StyleOverrides? = null,
) : StyleBase {
    val condition: ScreenHolder get() = source
}
