// Stand-in: the creator of a parcelable whose layout belongs to a library that is not here (Play services, the
// sign-in service, the paywall UI library). Reading one fails; nothing in this build writes one.
package serialization

import android.os.Parcel
import android.os.Parcelable

class OpaqueCreator<T>(private val what: String) : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T =
        throw UnsupportedOperationException("$what: its parcel layout belongs to a library that is not here")

    /**
     * Throws even when asked for an empty array, while a creator's newArray normally just
     * allocates one.
     */
    override fun newArray(size: Int): Array<T?> =
        throw UnsupportedOperationException("$what: its parcel layout belongs to a library that is not here")
}
