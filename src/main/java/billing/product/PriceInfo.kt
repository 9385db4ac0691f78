/*
 * Holds a price as whole micros plus its display string and currency code; for example, 1.99 is
 * stored as 1_990_000. The Parcelable support lets it be written to and read from an Android
 * Parcel. Equality and hashing use all three fields.
 */
package billing.product

import android.os.Parcel
import android.os.Parcelable

/**
 * @param amountMicros Amount in millionths of the currency's major unit.
 * @param formatted Pre-formatted display string.
 * @param currencyCode Code of the currency.
 */
class PriceInfo(
    val amountMicros: Long,
    val formatted: String,
    val currencyCode: String,
): Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean = when{
        this === other -> true

        other !is PriceInfo -> false

        formatted != other.formatted -> false

        amountMicros != other.amountMicros -> false

        currencyCode != other.currencyCode -> false

        else -> true
    }

    /**
     * Combines the same three fields that equals compares, so equal prices always hash alike.
     */
    override fun hashCode(): Int {
        var result = formatted.hashCode()
        result = 31 * result + amountMicros.hashCode()
        result = 31 * result + currencyCode.hashCode()
        return result
    }

    /** The formatted price under the name the paywall screens read. */
    val a: String get() = formatted

    override fun toString(): String = "Price(formatted=$formatted, amountMicros=$amountMicros, currencyCode=$currencyCode)"

    /**
     * Writes formatted, amount, then currency code, the order CREATOR reads them back in.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(formatted)
            writeLong(amountMicros)
            writeString(currencyCode)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceInfo> = object : Parcelable.Creator<PriceInfo> {
            override fun createFromParcel(parcel: Parcel): PriceInfo {
                // Reads in the order writeToParcel wrote. A null string in the parcel throws at
                // !!, and reordering only one side would swap formatted and currency code.
                val formatted = parcel.readString()!!
                val amountMicros = parcel.readLong()
                val currencyCode = parcel.readString()!!
                return PriceInfo(amountMicros, formatted, currencyCode)
            }

            // The new array holds only nulls until the caller fills it.
            override fun newArray(size: Int): Array<PriceInfo?> = arrayOfNulls(size)
        }
    }

}
