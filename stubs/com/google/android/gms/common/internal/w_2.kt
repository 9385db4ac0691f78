// Stand-in for Play services' safe-parcelable telemetry data (renamed; not served): written into a parcel as it is.
package com.google.android.gms.common.internal

import android.os.Parcel
import android.os.Parcelable

open class w_2 : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Writes nothing, where Play services' own parcelables write their fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
