/*
 * Rebuilds objects from a Parcel, choosing the layout and result type by the type number fixed at
 * construction. Types 0–8, 22–28 and every other number use the ParcelReader field format:
 * beginObjectHeader yields an end position, each loop pass reads an int header and dispatches on
 * its field id, unrecognized ids are skipped, and ensureAtEnd runs after the loop. Types 9–21
 * instead read values positionally, so their read order must match the writer exactly. newArray
 * repeats the same number-to-type table, and both fall back to CompositeInfo for numbers outside
 * 0–28.
 */
package parcel

import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable
import android.os.ResultReceiver

import app.cache.CacheKey

import app.dispatch.CustomerInfo
import app.dispatch.Descriptor
import app.dispatch.PurchasesError

import com.google.android.gms.fido.common.Transport
import com.google.android.gms.internal.fido.zzgx
import com.google.android.gms.internal.firebase_auth_api.zzaiz
import com.google.android.gms.internal.firebase_auth_api.zzajb

import credentials.BoolHolder
import credentials.ByteBlobs
import credentials.BytesHolder
import credentials.CompositeInfo
import credentials.ExtraInfo
import credentials.FlagValue
import credentials.InfoBlock
import credentials.ItemInfo
import credentials.ListEntry
import credentials.ListItem
import credentials.LongValue
import credentials.Metadata
import credentials.ParsedEnum
import credentials.ResponseInfo2
import credentials.StringHolder
import credentials.ToggleInfo
import credentials.UnknownEnumException

import flags.EntryParcelable
import flags.Flag

import intents.PendingIntentData
import intents.PendingIntentRequest

import paywall.ui.CancelState
import paywall.ui.EmptyState
import paywall.ui.ErrorState
import paywall.ui.FailureState
import paywall.ui.SessionState

import serialization.ParcelReader

import transport.UnknownTransportException

import values.BooleanValue
import values.DoubleValue
import values.StringValue
import values.TypedValue2

/**
 * type is the only state and cannot change, so one instance always decodes a single layout; a
 * creator built for type 3, for example, always returns PairInfo and allocates PairInfo arrays.
 */
class ParcelCreator(private val type: Int) : Parcelable.Creator<Any> {
    /**
     * The result is typed Any, so callers cast it to the type their number selects; each branch
     * consumes its object's bytes from the current data position, leaving source positioned for
     * whatever follows.
     */
    override fun createFromParcel(source: Parcel): Any {
        return when (type) {
            0 -> {
                // end is compared with dataPosition below, so it is an absolute position in source
                // where this object's fields stop.
                val end = ParcelReader.beginObjectHeader(source)
                // Fields missing from the parcel keep these defaults, so SessionInfo can receive
                // null strings and a time of 0L.
                var first: String? = null
                var second: String? = null
                var third: String? = null
                var time = 0L
                // Fields may arrive in any order, and if an id appears twice the later value
                // overwrites the earlier one; for example, a header whose low 16 bits are 3 sends
                // the next bytes to readLong.
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    // the low 16 bits of a field header hold the field id
                    when (header and 0xffff) {
                        1 -> first = ParcelReader.createString(header, source)
                        2 -> second = ParcelReader.createString(header, source)
                        3 -> time = ParcelReader.readLong(header, source)
                        4 -> third = ParcelReader.createString(header, source)
                        else -> ParcelReader.skipUnknownField(header, source)
                    }
                }
                // ensureAtEnd is given the same end after the loop has stopped at or past it.
                ParcelReader.ensureAtEnd(end, source)
                // Arguments follow ids 1, 2, 4 then 3, so the constructor order differs from the
                // field numbering.
                SessionInfo(first, second, third, time)
            }
            1 -> {
                val end = ParcelReader.beginObjectHeader(source)
                var token: String? = null
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    // Only field 1 is kept; with no field 1 present TokenInfo gets null.
                    if ((header and 0xffff) != 1) {
                        ParcelReader.skipUnknownField(header, source)
                    } else {
                        token = ParcelReader.createString(header, source)
                    }
                }
                ParcelReader.ensureAtEnd(end, source)
                TokenInfo(token)
            }
            2 -> {
                val end = ParcelReader.beginObjectHeader(source)
                var first: String? = null
                var second: String? = null
                var details: zzaiz? = null
                var time = 0L
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    when (header and 0xffff) {
                        1 -> first = ParcelReader.createString(header, source)
                        2 -> second = ParcelReader.createString(header, source)
                        3 -> time = ParcelReader.readLong(header, source)
                        // createParcelable takes source before header, the reverse of the
                        // createString and readLong argument order, which matters when adding
                        // fields.
                        4 -> details = ParcelReader.createParcelable(source, header, zzaiz.CREATOR)
                        else -> ParcelReader.skipUnknownField(header, source)
                    }
                }
                ParcelReader.ensureAtEnd(end, source)
                ValueInfo(first, second, time, details)
            }
            3 -> {
                val end = ParcelReader.beginObjectHeader(source)
                var first: String? = null
                var second: String? = null
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    when (header and 0xffff) {
                        1 -> first = ParcelReader.createString(header, source)
                        2 -> second = ParcelReader.createString(header, source)
                        else -> ParcelReader.skipUnknownField(header, source)
                    }
                }
                ParcelReader.ensureAtEnd(end, source)
                PairInfo(first, second)
            }
            4 -> {
                val end = ParcelReader.beginObjectHeader(source)
                var first: String? = null
                var firstFlag = false
                var secondFlag = false
                var second: String? = null
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    when (header and 0xffff) {
                        // This layout starts at id 2: a field 1 falls to the skip branch, and the
                        // constructor takes the strings (ids 2, 3) before the flags (ids 4, 5).
                        2 -> first = ParcelReader.createString(header, source)
                        3 -> second = ParcelReader.createString(header, source)
                        4 -> firstFlag = ParcelReader.readBoolean(header, source)
                        5 -> secondFlag = ParcelReader.readBoolean(header, source)
                        else -> ParcelReader.skipUnknownField(header, source)
                    }
                }
                ParcelReader.ensureAtEnd(end, source)
                FlagInfo(first, second, firstFlag, secondFlag)
            }
            5 -> {
                val end = ParcelReader.beginObjectHeader(source)
                // EmptyInfo has no fields, yet every field present is still skipped up to end so
                // the parcel is left past this object.
                while (source.dataPosition() < end) {
                    ParcelReader.skipUnknownField(source.readInt(), source)
                }
                ParcelReader.ensureAtEnd(end, source)
                EmptyInfo()
            }
            6 -> {
                val end = ParcelReader.beginObjectHeader(source)
                var first: String? = null
                var second: String? = null
                var third: String? = null
                var details: zzajb? = null
                var fourth: String? = null
                var fifth: String? = null
                var sixth: String? = null
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    when (header and 0xffff) {
                        1 -> first = ParcelReader.createString(header, source)
                        2 -> second = ParcelReader.createString(header, source)
                        3 -> third = ParcelReader.createString(header, source)
                        4 -> details = ParcelReader.createParcelable(source, header, zzajb.CREATOR)
                        5 -> fourth = ParcelReader.createString(header, source)
                        6 -> fifth = ParcelReader.createString(header, source)
                        7 -> sixth = ParcelReader.createString(header, source)
                        else -> ParcelReader.skipUnknownField(header, source)
                    }
                }
                ParcelReader.ensureAtEnd(end, source)
                // Arguments run in id order 1 to 7, with the nested zzajb from id 4 in fourth
                // place.
                ContactInfo(first, second, third, details, fourth, fifth, sixth)
            }
            7 -> {
                val end = ParcelReader.beginObjectHeader(source)
                var first: String? = null
                var second: String? = null
                var third: String? = null
                var fourth: String? = null
                var flag = false
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    when (header and 0xffff) {
                        1 -> first = ParcelReader.createString(header, source)
                        2 -> second = ParcelReader.createString(header, source)
                        3 -> third = ParcelReader.createString(header, source)
                        4 -> fourth = ParcelReader.createString(header, source)
                        5 -> flag = ParcelReader.readBoolean(header, source)
                        else -> ParcelReader.skipUnknownField(header, source)
                    }
                }
                ParcelReader.ensureAtEnd(end, source)
                AccountInfo(first, second, third, fourth, flag)
            }
            8 -> {
                val end = ParcelReader.beginObjectHeader(source)
                var message: String? = null
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    if ((header and 0xffff) != 1) {
                        ParcelReader.skipUnknownField(header, source)
                    } else {
                        message = ParcelReader.createString(header, source)
                    }
                }
                ParcelReader.ensureAtEnd(end, source)
                // Same single-field layout as type 1: only id 1, read as a string, null when
                // absent.
                SingleInfo(message)
            }
            9 -> {
                // Positional layout with no header: the PendingIntent comes first, read with
                // PendingIntentData's class loader, then an int flag.
                val pendingIntent = source.readParcelable<PendingIntent>(PendingIntentData::class.java.classLoader)
                // Any nonzero int counts as true, so 1 and 2 both give true and only 0 gives
                // false; types 10 and 14 use the same rule.
                val flag = source.readInt() != 0
                PendingIntentRequest(pendingIntent, flag)
            }
            10 -> BooleanValue(source.readInt() != 0)
            11 -> DoubleValue(source.readDouble())
            // readString may yield null, which is passed to StringValue unchanged.
            12 -> StringValue(source.readString())
            13 -> {
                // name must be read before the descriptor because the writer's order is the only
                // framing.
                val name = source.readString()
                val descriptor = source.readParcelable<Descriptor>(TypedValue2::class.java.classLoader)
                TypedValue2(name, descriptor)
            }
            14 -> {
                val name = source.readString()
                // A leading int marks presence: 0 means null and nothing more is read, otherwise
                // the TypedValue2 body follows directly and is decoded by its CREATOR.
                val value = if (source.readInt() == 0) {
                    null
                } else {
                    TypedValue2.CREATOR.createFromParcel(source) as TypedValue2
                }

                val entries = if (source.readInt() == 0) {
                    null
                } else {
                    // The count sizes the map, and a negative count makes the LinkedHashMap
                    // constructor throw; insertion order follows the parcel and a repeated key
                    // keeps its last value.
                    val count = source.readInt()
                    val map = LinkedHashMap<Flag, EntryParcelable?>(count)
                    for (i in 0 until count) {
                        // The key name must be non-null, or !! throws; it is then resolved with
                        // Flag.valueOf.
                        val key = Flag.valueOf(source.readString()!!)
                        // Each value has its own presence int, so a key can map to null.
                        map[key] = if (source.readInt() == 0) {
                            null
                        } else {
                            EntryParcelable.CREATOR.createFromParcel(source) as EntryParcelable
                        }
                    }
                    map
                }

                val firstFlag = source.readInt() != 0
                val secondFlag = source.readInt() != 0
                val thirdFlag = source.readInt() != 0

                // Unlike entries, extras has no presence int before its count, so it is never
                // null; with a count of 0 it is an empty map, and keys may be null.
                val count = source.readInt()
                val extras = LinkedHashMap<String?, Parcelable?>(count)
                for (i in 0 until count) {
                    // Each extras value is read with readParcelable using SessionState's class
                    // loader; a repeated key keeps its last value.
                    extras[source.readString()] =
                        source.readParcelable<Parcelable>(SessionState::class.java.classLoader)
                }

                // Presence int then value: the pair 1, 42 gives 42, while a single 0 gives null
                // and leaves the next int unread.
                val number: Int? = if (source.readInt() != 0) source.readInt() else null

                SessionState(name, value, entries, firstFlag, secondFlag, thirdFlag, extras, number)
            }
            15 -> {
                // One int is read and discarded so the position moves past it; the result is
                // EmptyState itself rather than a newly constructed object.
                source.readInt()
                EmptyState
            }
            16 -> {
                val purchasesError = source.readParcelable<PurchasesError>(ErrorState::class.java.classLoader)
                ErrorState(purchasesError)
            }
            17 -> {
                // Types 17 and 18 read the same CustomerInfo payload; only the type number decides
                // whether it becomes FailureState or CancelState.
                val customerInfo = source.readParcelable<CustomerInfo>(FailureState::class.java.classLoader)
                FailureState(customerInfo)
            }
            18 -> {
                val customerInfo = source.readParcelable<CustomerInfo>(CancelState::class.java.classLoader)
                CancelState(customerInfo)
            }
            19 -> {
                // Name, count, then count key and value strings: any null string fails at !!, a
                // negative count makes the map constructor throw, and a repeated key keeps its
                // last value in insertion order.
                val name = source.readString()!!
                val count = source.readInt()
                val map = LinkedHashMap<String, String>(count)
                for (i in 0 until count) {
                    val key = source.readString()!!
                    val value = source.readString()!!
                    map[key] = value
                }
                CacheKey(name, map)
            }
            20 -> {
                val name = source.readString()
                try {
                    // The name read is passed to Transport.a and its result returned; an
                    // UnknownTransportException from it is rethrown wrapped in RuntimeException,
                    // which ends decoding.
                    Transport.a(name)
                } catch (e: UnknownTransportException) {
                    throw RuntimeException(e)
                }
            }
            21 -> {
                val name = source.readString()
                try {
                    // Same pattern as type 20: the ParsedEnum.fromString result is returned and an
                    // UnknownEnumException is wrapped in RuntimeException.
                    ParsedEnum.fromString(name)
                } catch (e: UnknownEnumException) {
                    throw RuntimeException(e)
                }
            }
            22 -> {
                val end = ParcelReader.beginObjectHeader(source)
                var flag = false
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    // Types 22, 24 and 25 share this layout, one boolean at id 1 that stays false
                    // when absent; only the wrapping type differs.
                    if ((header and 0xffff) != 1) {
                        ParcelReader.skipUnknownField(header, source)
                    } else {
                        flag = ParcelReader.readBoolean(header, source)
                    }
                }
                ParcelReader.ensureAtEnd(end, source)
                ToggleInfo(flag)
            }
            23 -> {
                val end = ParcelReader.beginObjectHeader(source)
                // value stays 0L if field 1 never appears.
                var value = 0L
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    if ((header and 0xffff) != 1) {
                        ParcelReader.skipUnknownField(header, source)
                    } else {
                        value = ParcelReader.readLong(header, source)
                    }
                }
                ParcelReader.ensureAtEnd(end, source)
                LongValue(value)
            }
            24 -> {
                val end = ParcelReader.beginObjectHeader(source)
                var flag = false
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    if ((header and 0xffff) != 1) {
                        ParcelReader.skipUnknownField(header, source)
                    } else {
                        flag = ParcelReader.readBoolean(header, source)
                    }
                }
                ParcelReader.ensureAtEnd(end, source)
                FlagValue(flag)
            }
            25 -> {
                val end = ParcelReader.beginObjectHeader(source)
                var flag = false
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    if ((header and 0xffff) != 1) {
                        ParcelReader.skipUnknownField(header, source)
                    } else {
                        flag = ParcelReader.readBoolean(header, source)
                    }
                }
                ParcelReader.ensureAtEnd(end, source)
                BoolHolder(flag)
            }
            26 -> {
                val end = ParcelReader.beginObjectHeader(source)
                var value: String? = null
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    if ((header and 0xffff) != 1) {
                        ParcelReader.skipUnknownField(header, source)
                    } else {
                        value = ParcelReader.createString(header, source)
                    }
                }
                ParcelReader.ensureAtEnd(end, source)
                StringHolder(value)
            }
            27 -> {
                val end = ParcelReader.beginObjectHeader(source)
                // number defaults to 0 and each byte array to null when its field is absent.
                var number = 0
                var firstBytes: ByteArray? = null
                var secondBytes: ByteArray? = null
                var thirdBytes: ByteArray? = null
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    when (header and 0xffff) {
                        1 -> firstBytes = ParcelReader.createByteArray(header, source)
                        2 -> secondBytes = ParcelReader.createByteArray(header, source)
                        3 -> thirdBytes = ParcelReader.createByteArray(header, source)
                        4 -> number = ParcelReader.readInt(header, source)
                        else -> ParcelReader.skipUnknownField(header, source)
                    }
                }
                ParcelReader.ensureAtEnd(end, source)
                // Each present array is passed whole to zzgx.zzl, with offset 0 and its full size;
                // absent arrays reach BytesHolder as null.
                BytesHolder(
                    if (firstBytes == null) null else zzgx.zzl(firstBytes, 0, firstBytes.size),
                    if (secondBytes == null) null else zzgx.zzl(secondBytes, 0, secondBytes.size),
                    if (thirdBytes == null) null else zzgx.zzl(thirdBytes, 0, thirdBytes.size),
                    number
                )
            }
            28 -> {
                val end = ParcelReader.beginObjectHeader(source)
                // Field 1 is parsed by hand here rather than through a ParcelReader create call.
                var blobs: Array<ByteArray?>? = null
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    if ((header and 0xffff) != 1) {
                        ParcelReader.skipUnknownField(header, source)
                        continue
                    }
                    // readSize returns the field's byte length and start records where its payload
                    // begins, so the field can be left by seeking rather than by counting bytes
                    // read.
                    val size = ParcelReader.readSize(header, source)
                    val start = source.dataPosition()
                    // an empty field clears the blobs read so far
                    if (size == 0) {
                        blobs = null
                        // No seek is needed on continue because a zero size means start plus size
                        // equals the current position.
                        continue
                    }
                    // count comes from the payload, and a negative value makes arrayOfNulls throw;
                    // each element is read by createByteArray in order.
                    val count = source.readInt()
                    val read = arrayOfNulls<ByteArray>(count)
                    for (j in 0 until count) {
                        read[j] = source.createByteArray()
                    }
                    // A later field 1 replaces blobs rather than appending to them.
                    blobs = read
                    // Seeking to start plus size skips anything the loop did not consume; for
                    // example, a 20-byte field starting at position 100 leaves the next header at
                    // 120.
                    source.setDataPosition(start + size)
                }
                ParcelReader.ensureAtEnd(end, source)
                ByteBlobs(blobs)
            }
            else -> {
                // Reached for every type number outside 0–28. Field ids run 2 to 14, and a field 1
                // is skipped like any unknown id.
                val end = ParcelReader.beginObjectHeader(source)
                var responseInfo: ResponseInfo2? = null
                var infoBlock: InfoBlock? = null
                var bytes: ByteArray? = null
                var items: ArrayList<ListItem>? = null
                // number and intValue are nullable so an absent field stays distinguishable from
                // 0.
                var number: Double? = null
                var entries: ArrayList<ListEntry>? = null
                var metadata: Metadata? = null
                var intValue: Int? = null
                var itemInfo: ItemInfo? = null
                var text: String? = null
                var extraInfo: ExtraInfo? = null
                var extraText: String? = null
                var receiver: ResultReceiver? = null
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    when (header and 0xffff) {
                        2 -> responseInfo = ParcelReader.createParcelable(source, header, ResponseInfo2.CREATOR)
                        3 -> infoBlock = ParcelReader.createParcelable(source, header, InfoBlock.CREATOR)
                        4 -> bytes = ParcelReader.createByteArray(header, source)
                        // Lists are rebuilt by createTypedList with their element CREATOR, using
                        // the same source-then-header order as createParcelable.
                        5 -> items = ParcelReader.createTypedList(source, header, ListItem.CREATOR)
                        6 -> number = ParcelReader.readDoubleObject(header, source)
                        7 -> entries = ParcelReader.createTypedList(source, header, ListEntry.CREATOR)
                        8 -> metadata = ParcelReader.createParcelable(source, header, Metadata.CREATOR)
                        9 -> intValue = ParcelReader.readIntegerObject(header, source)
                        10 -> itemInfo = ParcelReader.createParcelable(source, header, ItemInfo.CREATOR)
                        11 -> text = ParcelReader.createString(header, source)
                        12 -> extraInfo = ParcelReader.createParcelable(source, header, ExtraInfo.CREATOR)
                        13 -> extraText = ParcelReader.createString(header, source)
                        14 -> receiver = ParcelReader.createParcelable(source, header, ResultReceiver.CREATOR)
                        else -> ParcelReader.skipUnknownField(header, source)
                    }
                }
                ParcelReader.ensureAtEnd(end, source)
                // Arguments follow field ids 2 through 14 in order.
                CompositeInfo(
                    responseInfo, infoBlock, bytes, items, number, entries,
                    metadata, intValue, itemInfo, text, extraInfo, extraText, receiver
                )
            }
        }
    }

    /**
     * newArray must map each type number to the same class createFromParcel returns for it; the
     * two tables are kept in step by hand.
     */
    override fun newArray(i: Int): Array<Any?> {
        val array = when (type) {
            0 -> arrayOfNulls<SessionInfo>(i)
            1 -> arrayOfNulls<TokenInfo>(i)
            2 -> arrayOfNulls<ValueInfo>(i)
            3 -> arrayOfNulls<PairInfo>(i)
            4 -> arrayOfNulls<FlagInfo>(i)
            5 -> arrayOfNulls<EmptyInfo>(i)
            6 -> arrayOfNulls<ContactInfo>(i)
            7 -> arrayOfNulls<AccountInfo>(i)
            8 -> arrayOfNulls<SingleInfo>(i)
            9 -> arrayOfNulls<PendingIntentRequest>(i)
            10 -> arrayOfNulls<BooleanValue>(i)
            11 -> arrayOfNulls<DoubleValue>(i)
            12 -> arrayOfNulls<StringValue>(i)
            13 -> arrayOfNulls<TypedValue2>(i)
            14 -> arrayOfNulls<SessionState>(i)
            15 -> arrayOfNulls<EmptyState>(i)
            16 -> arrayOfNulls<ErrorState>(i)
            17 -> arrayOfNulls<FailureState>(i)
            18 -> arrayOfNulls<CancelState>(i)
            19 -> arrayOfNulls<CacheKey>(i)
            20 -> arrayOfNulls<Transport>(i)
            21 -> arrayOfNulls<ParsedEnum>(i)
            22 -> arrayOfNulls<ToggleInfo>(i)
            23 -> arrayOfNulls<LongValue>(i)
            24 -> arrayOfNulls<FlagValue>(i)
            25 -> arrayOfNulls<BoolHolder>(i)
            26 -> arrayOfNulls<StringHolder>(i)
            27 -> arrayOfNulls<BytesHolder>(i)
            28 -> arrayOfNulls<ByteBlobs>(i)
            else -> arrayOfNulls<CompositeInfo>(i)
        }
        // The cast only changes the static type: on the JVM the array stays, for example, a
        // SessionInfo array, so storing an object of another class into it throws
        // ArrayStoreException.
        @Suppress("UNCHECKED_CAST")
        return array as Array<Any?>
    }
}
