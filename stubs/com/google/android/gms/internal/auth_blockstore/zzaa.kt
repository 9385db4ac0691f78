// Stand-in for Play services' block store client (renamed; not served): opaque.
package com.google.android.gms.internal.auth_blockstore

class zzaa
