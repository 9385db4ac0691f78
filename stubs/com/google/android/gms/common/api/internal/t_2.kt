// Stand-in for Play services' RemoteCall (renamed; not served): a call made on a connected service client,
// completing the given task source.
package com.google.android.gms.common.api.internal

interface t_2 {
    fun accept(p0: Any?, p1: Any?)
}
