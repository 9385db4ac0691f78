package app.logging

import app.dispatch.StoreType

/** How the purchases SDK is configured: the store it sells through, and whether it finishes transactions itself. */
class AppConfig(@JvmField val store: StoreType, @JvmField val shouldFinish: Boolean)
