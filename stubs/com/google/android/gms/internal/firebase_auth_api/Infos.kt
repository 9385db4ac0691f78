// Stand-ins for two of the sign-in service's internal parcelables (Firebase Authentication; not served): their
// layout is not here, so reading one fails.
package com.google.android.gms.internal.firebase_auth_api

import android.os.Parcelable
import serialization.OpaqueCreator

class zzaiz {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<zzaiz> = OpaqueCreator("zzaiz")
    }
}

class zzajb {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<zzajb> = OpaqueCreator("zzajb")
    }
}

/** Firebase Authentication's check of whether an app may sign in with Facebook through a provider (never here). */
object zzagl {
    @JvmStatic
    fun zza(app: app.executors.Account?): Boolean = false
}
