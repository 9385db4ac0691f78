/*
 * Carries one value shared by several users, plus mutable slots for an error listener, an app
 * config and a management URL.
 */
package app.core

import app.listeners.ErrorListener

/**
 * A holder that several parts share: a value (the app's name for the paywall texts), and for the offline customer
 * info its error listener, the app config and the subscriptions' management URL.
 */
class Holder(@JvmField val value: Any?) {
    @JvmField var listener: ErrorListener? = null
    @JvmField var appConfig: Any? = null
    @JvmField var managementUrlValue: String? = null

    fun managementUrl(): String? = managementUrlValue
}
