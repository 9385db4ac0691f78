// Media3's ParsableByteArray under its renamed members (only an AAR): the same class as app.task2's, with the
// data (a), position (b), reset over a limit (K), set position (M), bytes left (a), read int (m) and skip (N).
package p6

open class u_2 : app.task2.ParsableByteArray(0) {
    val a: ByteArray get() = data
    val b: Int get() = position

    fun K(data: ByteArray, limit: Int) {
        this.data = data
        this.limit = limit
        position = 0
    }

    fun M(position: Int) = setPosition(position)

    fun a(): Int = bytesLeft()

    fun m(): Int {
        val value = (data[position].toInt() and 0xFF shl 24) or (data[position + 1].toInt() and 0xFF shl 16) or
            (data[position + 2].toInt() and 0xFF shl 8) or (data[position + 3].toInt() and 0xFF)
        position += 4
        return value
    }

    fun N(count: Int) {
        position += count
    }
}
