// Stand-ins for the sign-in service's parcelables (Firebase Authentication, renamed; not served): plain holders of
// the fields ParcelCreator reads, in its argument order.
package parcel

import com.google.android.gms.internal.firebase_auth_api.zzaiz
import com.google.android.gms.internal.firebase_auth_api.zzajb

class SessionInfo(@JvmField val first: String?, @JvmField val second: String?, @JvmField val third: String?, @JvmField val time: Long)

class TokenInfo(@JvmField val token: String?)

class ValueInfo(@JvmField val first: String?, @JvmField val second: String?, @JvmField val time: Long, @JvmField val details: zzaiz?)

class PairInfo(@JvmField val first: String?, @JvmField val second: String?)

class FlagInfo(
    @JvmField val first: String?,
    @JvmField val second: String?,
    @JvmField val firstFlag: Boolean,
    @JvmField val secondFlag: Boolean,
)

class EmptyInfo

class ContactInfo(
    @JvmField val first: String?,
    @JvmField val second: String?,
    @JvmField val third: String?,
    @JvmField val details: zzajb?,
    @JvmField val fourth: String?,
    @JvmField val fifth: String?,
    @JvmField val sixth: String?,
)

class AccountInfo(
    @JvmField val first: String?,
    @JvmField val second: String?,
    @JvmField val third: String?,
    @JvmField val fourth: String?,
    @JvmField val flag: Boolean,
)

class SingleInfo(@JvmField val message: String?)
