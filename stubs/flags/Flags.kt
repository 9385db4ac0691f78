// Stand-ins for the paywall UI library's flag keys and their entries (renamed; not served as a jar). The flag names
// are not known here, so no name reads back; an entry's layout is not here either.
package flags

import android.os.Parcelable
import serialization.OpaqueCreator

enum class Flag

class EntryParcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<EntryParcelable> = OpaqueCreator("EntryParcelable")
    }
}
