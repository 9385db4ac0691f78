// Stand-in for the Unity Ads SDK's data sources (not served, not rebuilt): there is no ad-quality library and no
// Google app id here, and the request store belongs to the SDK.
package com.unity3d.ads.core.data.datasource

class AndroidAdQualityVersionDataSource {
    companion object {
        /** The ad-quality library is missing: no version. */
        fun a(error: NoClassDefFoundError): Any = ""
        fun b(error: ClassNotFoundException): Any = ""
        fun d(error: NoSuchMethodError): Any = ""
        fun c(self: AndroidAdQualityVersionDataSource): Any = ""
    }
}

class AndroidGoogleAppIdDataSource {
    companion object {
        fun a(self: AndroidGoogleAppIdDataSource): Any = ""
    }
}

class UniversalRequestDataStoreProvider {
    companion object {
        fun a(self: UniversalRequestDataStoreProvider): Any = Unit
        fun b(preferences: o5.b_2): Any = Unit
    }
}
