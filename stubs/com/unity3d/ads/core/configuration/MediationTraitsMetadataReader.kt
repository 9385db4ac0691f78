// Stand-in for the Unity Ads SDK's mediation-traits reader (not served): traits given by name.
package com.unity3d.ads.core.configuration

open class MediationTraitsMetadataReader(private val traits: Map<String, Any?>) {
    fun getBooleanTrait(name: String): Boolean? = traits[name] as? Boolean
}
