// Stand-ins for the credential and Play services parcelables (androidx.credentials and Play services identity and
// FIDO types, renamed; only AARs or not served) that ParcelCreator reads: plain holders of what was read. The nested
// types' own layouts are not here, so their creators fail (serialization.OpaqueCreator).
package credentials

import android.os.Parcelable
import android.os.ResultReceiver
import com.google.android.gms.internal.fido.zzgx
import serialization.OpaqueCreator

class BoolHolder(@JvmField val flag: Boolean)

class FlagValue(@JvmField val flag: Boolean)

class ToggleInfo(@JvmField val flag: Boolean)

class LongValue(@JvmField val value: Long)

class StringHolder(@JvmField val value: String?)

class ByteBlobs(@JvmField val blobs: Array<ByteArray?>?)

class BytesHolder(
    @JvmField val first: zzgx?,
    @JvmField val second: zzgx?,
    @JvmField val third: zzgx?,
    @JvmField val number: Int,
)

class CompositeInfo(
    @JvmField val responseInfo: ResponseInfo2?,
    @JvmField val infoBlock: InfoBlock?,
    @JvmField val bytes: ByteArray?,
    @JvmField val items: List<ListItem>?,
    @JvmField val number: Double?,
    @JvmField val entries: List<ListEntry>?,
    @JvmField val metadata: Metadata?,
    @JvmField val intValue: Int?,
    @JvmField val itemInfo: ItemInfo?,
    @JvmField val text: String?,
    @JvmField val extraInfo: ExtraInfo?,
    @JvmField val extraText: String?,
    @JvmField val receiver: ResultReceiver?,
)

class ResponseInfo2 {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ResponseInfo2> = OpaqueCreator("ResponseInfo2")
    }
}

class InfoBlock {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<InfoBlock> = OpaqueCreator("InfoBlock")
    }
}

class ListItem {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ListItem> = OpaqueCreator("ListItem")
    }
}

class ListEntry {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ListEntry> = OpaqueCreator("ListEntry")
    }
}

class Metadata {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Metadata> = OpaqueCreator("Metadata")
    }
}

class ItemInfo {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ItemInfo> = OpaqueCreator("ItemInfo")
    }
}

class ExtraInfo {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ExtraInfo> = OpaqueCreator("ExtraInfo")
    }
}

class UnknownEnumException(name: String?) : Exception("Unknown value: $name")

/** A parsed enum whose values are not known here: every name is unknown. */
enum class ParsedEnum {
    ;

    companion object {
        @JvmStatic
        fun fromString(name: String?): ParsedEnum =
            entries.firstOrNull { it.name == name } ?: throw UnknownEnumException(name)
    }
}
