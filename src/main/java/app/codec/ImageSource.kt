package app.codec

import app.listeners.State

/** A web purchase redemption that succeeded, with the customer it gave. */
class ImageSource(@JvmField val value: Any?) : State()
