// Stand-in for the measurement SDK's feature flags (Google Analytics for Firebase, renamed; not served): with no
// flag service here, each flag reads as off (false, or 0 for numbers).
package com.google.android.gms.internal.measurement

object zzpc {
    @JvmStatic fun zzv(): Long = 0L
    @JvmStatic fun zzC(): Boolean = false
    @JvmStatic fun zzai(): Long = 0L
    @JvmStatic fun zzan(): Long = 0L
}

object zzpu { @JvmStatic fun zzc(): Boolean = false }

object zzqj { @JvmStatic fun zza(): Boolean = false }

object zzrq { @JvmStatic fun zza(): Boolean = false }

object zzpr { @JvmStatic fun zzb(): Boolean = false }

object zzrb { @JvmStatic fun zzb(): Boolean = false }

object zzqp {
    @JvmStatic fun zza(): Boolean = false
    @JvmStatic fun zzb(): Boolean = false
    @JvmStatic fun zze(): Boolean = false
    @JvmStatic fun zzf(): Boolean = false
    @JvmStatic fun zzg(): Boolean = false
    @JvmStatic fun zzh(): Boolean = false
}

object zzpl { @JvmStatic fun zza(): Boolean = false }

object zzqd { @JvmStatic fun zza(): Boolean = false }

object zzqs { @JvmStatic fun zza(): Boolean = false }
