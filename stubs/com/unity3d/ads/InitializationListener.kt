// Stand-in for the Unity Ads SDK's initialization listener (not served): the SDK is not rebuilt, so it is never told
// anything.
package com.unity3d.ads

interface InitializationListener
