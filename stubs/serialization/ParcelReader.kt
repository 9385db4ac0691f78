// Stand-in for Google Play services' safe-parcel reader (renamed serialization.ParcelReader; not served as a jar):
// reads the tagged-field layout that ParcelCreator's object cases name. A field starts with a header int whose low
// 16 bits are the field id and whose high 16 bits are the size, or 0xffff and the size in the next int; an object
// starts with a header of id 0x4f45 whose size covers all its fields.
package serialization

import android.os.Parcel
import android.os.Parcelable

object ParcelReader {
    private const val OBJECT_HEADER = 0x4f45

    class ParseException(message: String) : RuntimeException(message)

    @JvmStatic
    fun readSize(header: Int, source: Parcel): Int =
        if (header and -0x10000 != -0x10000) (header ushr 16) and 0xffff else source.readInt()

    /** Reads an object's header and gives the position where its fields end. */
    @JvmStatic
    fun beginObjectHeader(source: Parcel): Int {
        val header = source.readInt()
        val size = readSize(header, source)
        if (header and 0xffff != OBJECT_HEADER) {
            throw ParseException("Expected object header. Got 0x" + Integer.toHexString(header))
        }
        val start = source.dataPosition()
        val end = start + size
        if (end < start || end > source.dataSize()) {
            throw ParseException("Size read is invalid start=$start end=$end")
        }
        return end
    }

    @JvmStatic
    fun ensureAtEnd(end: Int, source: Parcel) {
        if (source.dataPosition() != end) {
            throw ParseException("Overread allowed size end=$end")
        }
    }

    @JvmStatic
    fun skipUnknownField(header: Int, source: Parcel) {
        val size = readSize(header, source)
        source.setDataPosition(source.dataPosition() + size)
    }

    private fun fixedSize(header: Int, source: Parcel, expected: Int) {
        val size = readSize(header, source)
        if (size != expected) {
            throw ParseException("Expected size $expected got $size (0x" + Integer.toHexString(size) + ")")
        }
    }

    @JvmStatic
    fun readInt(header: Int, source: Parcel): Int {
        fixedSize(header, source, 4)
        return source.readInt()
    }

    @JvmStatic
    fun readLong(header: Int, source: Parcel): Long {
        fixedSize(header, source, 8)
        return source.readLong()
    }

    @JvmStatic
    fun readBoolean(header: Int, source: Parcel): Boolean = readInt(header, source) != 0

    @JvmStatic
    fun readIntegerObject(header: Int, source: Parcel): Int? {
        val size = readSize(header, source)
        if (size == 0) return null
        if (size != 4) throw ParseException("Expected size 4 got $size")
        return source.readInt()
    }

    @JvmStatic
    fun readDoubleObject(header: Int, source: Parcel): Double? {
        val size = readSize(header, source)
        if (size == 0) return null
        if (size != 8) throw ParseException("Expected size 8 got $size")
        return source.readDouble()
    }

    /** Reads a variable-size field with [read], then moves to its declared end; an empty field is null. */
    private inline fun <T> sized(header: Int, source: Parcel, read: () -> T): T? {
        val size = readSize(header, source)
        val start = source.dataPosition()
        if (size == 0) return null
        val value = read()
        source.setDataPosition(start + size)
        return value
    }

    @JvmStatic
    fun createString(header: Int, source: Parcel): String? = sized(header, source) { source.readString() }

    @JvmStatic
    fun createByteArray(header: Int, source: Parcel): ByteArray? = sized(header, source) { source.createByteArray() }

    @JvmStatic
    fun <T> createParcelable(source: Parcel, header: Int, creator: Parcelable.Creator<T>): T? =
        sized(header, source) { creator.createFromParcel(source) }

    @JvmStatic
    fun <T> createTypedList(source: Parcel, header: Int, creator: Parcelable.Creator<T>): ArrayList<T>? =
        sized(header, source) { source.createTypedArrayList(creator) }
}
