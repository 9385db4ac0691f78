// Stand-in for Play services FIDO's immutable byte string (com.google.android.gms.internal.fido.zzgx; not served).
package com.google.android.gms.internal.fido

class zzgx private constructor(private val bytes: ByteArray) {
    fun toByteArray(): ByteArray = bytes.copyOf()

    companion object {
        /** A copy of [length] bytes of [bytes] from [offset]. */
        @JvmStatic
        fun zzl(bytes: ByteArray, offset: Int, length: Int): zzgx = zzgx(bytes.copyOfRange(offset, offset + length))
    }
}
