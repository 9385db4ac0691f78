// Stand-in for Play services' argument checks (com.google.android.gms.common.internal.Preconditions; not served).
package com.google.android.gms.common.internal

object Preconditions {
    @JvmStatic
    fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException("null reference")
}
