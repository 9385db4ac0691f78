/*
 * Parcels where a package was presented. The writer and the CREATOR's reader share one fixed
 * order: the two identifiers, then a 0 or 1 flag for targeting followed by its revision and rule
 * id only when present, then five nullable strings.
 */
package app.dispatch

import android.os.Parcel
import android.os.Parcelable

/**
 * Where a package was presented: its offering, the placement and the targeting that chose it, the variant and
 * revision of the paywall shown, and the channel, label and note it was presented with.
 */
class Descriptor(
    @JvmField val offeringIdentifier: String,
    @JvmField val placementIdentifier: String? = null,
    @JvmField val targeting: TargetingInfo? = null,
    @JvmField val variantId: String? = null,
    @JvmField val revisionId: String? = null,
    @JvmField val channel: String? = null,
    @JvmField val label: String? = null,
    @JvmField val note: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(offeringIdentifier)
        dest.writeString(placementIdentifier)
        // The flag tells the reader whether two more values follow.
        dest.writeInt(if (targeting == null) 0 else 1)
        if (targeting != null) {
            dest.writeInt(targeting.revision)
            dest.writeString(targeting.ruleId)
        }
        dest.writeString(variantId)
        dest.writeString(revisionId)
        dest.writeString(channel)
        dest.writeString(label)
        dest.writeString(note)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Descriptor> = object : Parcelable.Creator<Descriptor> {
            override fun createFromParcel(source: Parcel): Descriptor {
                val offeringIdentifier = source.readString()!!
                val placementIdentifier = source.readString()
                // Reads the revision before the rule id, as the writer wrote them; !! throws if
                // the rule id is null.
                val targeting = if (source.readInt() == 0) null else TargetingInfo(source.readInt(), source.readString()!!)
                // The five trailing strings go to variantId, revisionId, channel, label and note
                // in the order written, since arguments evaluate left to right.
                return Descriptor(
                    offeringIdentifier, placementIdentifier, targeting,
                    source.readString(), source.readString(), source.readString(), source.readString(), source.readString(),
                )
            }

            // Sized as asked, with every slot null.
            override fun newArray(size: Int): Array<Descriptor?> = arrayOfNulls(size)
        }
    }
}
