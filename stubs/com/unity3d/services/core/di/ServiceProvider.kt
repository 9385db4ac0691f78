// Stand-in for the Unity Ads SDK's service registry (not served, not rebuilt): services by key; the SDK registers
// none here, so only what a caller registers can be resolved.
package com.unity3d.services.core.di

import kotlin.reflect.KClass

data class ServiceKey(val named: String = "", val instanceClass: KClass<*>)

class ServicesRegistry {
    private val services = HashMap<ServiceKey, Any>()

    fun register(key: ServiceKey, service: Any) {
        services[key] = service
    }

    fun resolveService(key: ServiceKey): Any =
        services[key] ?: throw IllegalStateException("No service instance found for $key")
}

object ServiceProvider {
    private val registry = ServicesRegistry()

    @JvmStatic
    fun getRegistry(): ServicesRegistry = registry

    /** The SDK's own registrations: none here (the SDK is not rebuilt). */
    @JvmStatic
    fun D1(registry: ServicesRegistry): Any = Unit
}
