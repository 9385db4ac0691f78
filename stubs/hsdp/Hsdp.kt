// Stand-in for play-core's hosted service interface and its proxy (renamed; not served).
package hsdp

import android.os.IBinder

interface HsdpService : android.os.IInterface

class HsdpServiceProxy(remote: IBinder) :
    com.google.android.gms.internal.playcore_hsdp.zza(remote, "com.google.android.play.core.hsdp.protocol.IHsdpService"), HsdpService
