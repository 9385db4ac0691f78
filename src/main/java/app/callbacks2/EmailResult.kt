package app.callbacks2

import app.listeners.State

/** A web purchase redemption whose link had expired; a new one goes to the obfuscated email. */
class EmailResult(@JvmField val obfuscatedEmail: String) : State()
