/*
 * Round-trips objects through android.os.Parcel in the tagged-field layout that ParcelCreator
 * reads. Each field is a header int, a size and a body, and an object is a field whose body holds
 * further fields. readBack writes, rewinds and reads one parcel; field builds one tagged field and
 * patches its size in after the body is written.
 */
package parcel

import android.os.Parcel
import app.cache.CacheKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import serialization.ParcelReader

@RunWith(RobolectricTestRunner::class)
class ParcelCreatorTest {
    private fun <T> readBack(write: (Parcel) -> Unit, read: (Parcel) -> T): T {
        val parcel = Parcel.obtain()
        try {
            write(parcel)
            // Reading starts wherever the position was left, so it must go back to the start after
            // writing.
            parcel.setDataPosition(0)
            return read(parcel)
        } finally {
            // Recycled in finally, so a failing assertion inside read still returns the parcel.
            parcel.recycle()
        }
    }

    /** A tagged field: header with the id and the 0xffff size marker, the size, then the body. */
    private fun field(parcel: Parcel, id: Int, body: () -> Unit) {
        // The top 16 bits are all ones and the low 16 hold the id: id 1 gives 0xFFFF0001.
        parcel.writeInt(-0x10000 or id)
        val sizeAt = parcel.dataPosition()
        parcel.writeInt(0)
        val start = parcel.dataPosition()
        body()
        val end = parcel.dataPosition()
        parcel.setDataPosition(sizeAt)
        // Back-patches the placeholder with the body's byte count, for example 8 for a writeLong
        // body, then returns to the end so writing continues after the field.
        parcel.writeInt(end - start)
        parcel.setDataPosition(end)
    }

    @Test
    fun aCacheKeyComesBackFromItsParcel() {
        val key = CacheKey("https://localhost/a.png", linkedMapOf("size" to "64x64", "crop" to "center"))
        val copy = readBack({ key.writeToParcel(it, 0) }, { CacheKey.CREATOR.createFromParcel(it) })
        assertEquals(key, copy)
        assertEquals(listOf("size", "crop"), copy.extras.keys.toList())
        assertEquals(3, CacheKey.CREATOR.newArray(3).size)
    }

    @Test
    fun aTaggedObjectSkipsUnknownFieldsAndKeepsTheLastOfARepeatedOne() {
        val pair = readBack({ p ->
            field(p, 0x4f45) {
                field(p, 2) { p.writeString("second") }
                field(p, 9) { p.writeLong(7) }
                field(p, 1) { p.writeString("old") }
                field(p, 1) { p.writeString("first") }
            }
            // Written after the object, so reading it right after createFromParcel shows the
            // declared size carried the reader past unknown field 9 to the object's end.
            p.writeString("after")
        }, { p -> (ParcelCreator(3).createFromParcel(p) as PairInfo).also { assertEquals("after", p.readString()) } })
        assertEquals("first", pair.first)
        assertEquals("second", pair.second)

        // An object with no fields leaves first null.
        val empty = readBack({ p -> field(p, 0x4f45) {} }, { ParcelCreator(3).createFromParcel(it) as PairInfo })
        assertNull(empty.first)
    }

    @Test
    fun blobsAreReadByCountAndTheNextFieldStartsAtTheDeclaredSize() {
        val blobs = readBack({ p ->
            field(p, 0x4f45) {
                field(p, 1) {
                    p.writeInt(2)
                    p.writeByteArray(byteArrayOf(1, 2))
                    p.writeByteArray(null)
                    // This int lies beyond the count of 2 and is not read as a blob; field 7 still
                    // parses because reading resumes at the declared size.
                    p.writeInt(99)
                }
                field(p, 7) { p.writeInt(0) }
            }
        }, { ParcelCreator(28).createFromParcel(it) as credentials.ByteBlobs })
        assertEquals(listOf(listOf<Byte>(1, 2), null), blobs.blobs!!.map { it?.toList() })
    }

    @Test
    fun aParcelWithoutAnObjectHeaderIsRejected() {
        assertThrows(ParcelReader.ParseException::class.java) {
            // The outer field's id is 1 rather than 0x4f45, and ParcelReader rejects it with
            // ParseException.
            readBack({ p -> field(p, 1) { p.writeString("x") } }, { ParcelCreator(8).createFromParcel(it) })
        }
    }
}
