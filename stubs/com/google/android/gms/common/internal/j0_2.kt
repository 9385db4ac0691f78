// Stand-in for Play services' Preconditions (renamed; not served): e checks that a string is not empty.
package com.google.android.gms.common.internal

object j0_2 {
    @JvmStatic
    fun e(value: String?): String {
        require(!value.isNullOrEmpty()) { "Given String is empty or null" }
        return value
    }
}
