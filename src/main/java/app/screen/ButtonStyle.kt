package app.screen

import app.styles.ScreenHolder

/** A button's style, read from the values of the screen it comes from. */
class ButtonStyle(@JvmField val source: ScreenHolder)
