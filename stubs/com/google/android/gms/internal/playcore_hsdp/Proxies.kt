// Stand-in for play-core's binder proxy and parcel helpers (renamed; not served): a proxy obtains a parcel and
// transacts it one way with the service behind it; a bundle and a parcelable are written with a presence flag.
package com.google.android.gms.internal.playcore_hsdp

import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable

open class zza(private val remote: IBinder, private val descriptor: String) : IInterface {
    override fun asBinder(): IBinder = remote

    fun zza(): Parcel = Parcel.obtain().also { it.writeInterfaceToken(descriptor) }

    @Throws(android.os.RemoteException::class)
    fun zzb(code: Int, data: Parcel) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            data.recycle()
        }
    }
}

object zzc {
    @JvmStatic
    fun zzc(parcel: Parcel, bundle: Bundle?) {
        if (bundle == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            bundle.writeToParcel(parcel, 0)
        }
    }

    @JvmStatic
    fun zzd(parcel: Parcel, value: Parcelable?) {
        if (value == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }
}
