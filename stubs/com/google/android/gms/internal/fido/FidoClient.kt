// Stand-in for Play services' FIDO client and its service (renamed; not served): the client holds its bound service;
// no FIDO service is bound here.
package com.google.android.gms.internal.fido

import fidoclient.ResultCallbackStub
import fidooptions.CredentialOptions

class zzp(@JvmField val service: Any?)

interface zzs {
    fun zzc(callback: ResultCallbackStub, options: CredentialOptions)
}
