// Stand-in for Room's query with bound arguments (an AAR, not served).
package androidx.room

/** A query with its arguments, bound by position (d makes one of an argument count and SQL). */
class RoomSQLiteQuery private constructor(@JvmField val sql: String, count: Int) {
    private val values = arrayOfNulls<String>(count)

    fun bindNull(index: Int) {
        values[index - 1] = null
    }

    fun bindString(index: Int, value: String) {
        values[index - 1] = value
    }

    fun arguments(): Array<String?> = values

    /**
     * This does nothing here, while Room returns the query to a shared pool for reuse.
     */
    fun release() {}

    companion object {
        @JvmStatic
        fun d(count: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery(sql, count)
    }
}
