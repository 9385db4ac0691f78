/*
 * Holds a component style together with its optional style spec, tab index and selected flag.
 */
package app.screen

import app.callbacks2.StyleSpec

class ComponentStyleBinding(
    val componentStyle: StyleBase,
    val styleSpec: StyleSpec?,
    val tabIndex: Int?,
    val selected: Boolean
)
