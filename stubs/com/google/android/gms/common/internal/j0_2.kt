// Stand-in for Play services' Preconditions (renamed; not served): e checks that a string is not empty, h that a
// reference is not null.
package com.google.android.gms.common.internal

object j0_2 {
    @JvmStatic
    fun <T> h(value: T?): T = value ?: throw NullPointerException("null reference")

    @JvmStatic
    fun e(value: String?): String {
        require(!value.isNullOrEmpty()) { "Given String is empty or null" }
        return value
    }
}
