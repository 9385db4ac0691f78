/*
 * Describes a failed purchases operation and lets it travel as a Parcelable. writeToParcel stores
 * the message and then the code's enum name. CREATOR reads them back in the same order and
 * rebuilds the code with valueOf.
 */
package app.dispatch

import android.os.Parcel
import android.os.Parcelable

/**
 * A failed purchases operation: what went wrong ([code]) and the message that tells of it.
 */
class PurchasesError(
    @JvmField val message: String?,
    @JvmField val code: PurchasesErrorCode,
) : Parcelable {
    override fun toString(): String = "PurchasesError(code=$code, message=$message)"

    /** The code, under the name compiled callers read it. */
    val a: PurchasesErrorCode get() = code

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        // Written by name, so renaming a PurchasesErrorCode constant stops earlier parcels from
        // being read back.
        dest.writeString(code.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchasesError> = object : Parcelable.Creator<PurchasesError> {
            override fun createFromParcel(source: Parcel): PurchasesError {
                val message = source.readString()
                // Reads must follow the write order; an unknown code name makes valueOf throw
                // IllegalArgumentException.
                return PurchasesError(message, PurchasesErrorCode.valueOf(source.readString()!!))
            }

            override fun newArray(size: Int): Array<PurchasesError?> = arrayOfNulls(size)
        }
    }
}
