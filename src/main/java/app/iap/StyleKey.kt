package app.iap

import component.CountdownStyle

/** A countdown component as a key of the content shown for it (the same style object). */
data class StyleKey(val style: CountdownStyle)
