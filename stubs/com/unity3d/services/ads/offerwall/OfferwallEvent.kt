// Stand-in for the Unity Ads SDK's offerwall event (not served): a named event.
package com.unity3d.services.ads.offerwall

class OfferwallEvent(@JvmField val name: String)
