// Stand-ins for the paywall UI library's parcelable values (renamed; not served as a jar): plain holders. A typed
// value is read by ParcelCreator's kind 13.
package values

import android.os.Parcelable
import app.dispatch.Descriptor
import parcel.ParcelCreator

/** A slot holding one value, and a provider of one (Compose's, renamed). */
class ValueSlot(@JvmField var value: Any?)

fun interface ValueProvider {
    fun provideValue(): Any?
}

class BooleanValue(@JvmField val value: Boolean)

class DoubleValue(@JvmField val value: Double)

class StringValue(@JvmField val value: String?)

class TypedValue2(@JvmField val name: String?, @JvmField val descriptor: Descriptor?) {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Any> = ParcelCreator(13)
    }
}
