// Stand-ins for the paywall UI library's parcelable screen states (renamed; not served as a jar): plain holders of
// what ParcelCreator reads.
package paywall.ui

import android.os.Parcelable
import app.dispatch.CustomerInfo
import app.dispatch.PurchasesError
import flags.EntryParcelable
import flags.Flag
import values.TypedValue2

class SessionState(
    @JvmField val name: String?,
    @JvmField val value: TypedValue2?,
    @JvmField val entries: Map<Flag, EntryParcelable?>?,
    @JvmField val firstFlag: Boolean,
    @JvmField val secondFlag: Boolean,
    @JvmField val thirdFlag: Boolean,
    @JvmField val extras: Map<String?, Parcelable?>,
    @JvmField val number: Int?,
)

object EmptyState

class ErrorState(@JvmField val error: PurchasesError?)

class FailureState(@JvmField val customerInfo: CustomerInfo?)

class CancelState(@JvmField val customerInfo: CustomerInfo?)
