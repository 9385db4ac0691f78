// Stand-in for Play services' base binder proxy and parcel helpers (zaa, zac; not served): a proxy obtains a
// parcel and transacts it with the service behind it; no Play services process is here, so no service answers.
package com.google.android.gms.internal.base

import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable

open class zaa(private val remote: IBinder?, private val descriptor: String) {
    fun zaa(): Parcel = Parcel.obtain().also { it.writeInterfaceToken(descriptor) }

    /** Sends a one-way call; a proxy without a service recycles the parcel. */
    fun zad(code: Int, data: Parcel) {
        try {
            remote?.transact(code, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            data.recycle()
        }
    }
}

object zac {
    @JvmStatic
    fun zab(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }
}
