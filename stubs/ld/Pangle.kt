// Stand-in for the Pangle mediation adapter's app-open (c_2) and rewarded (m_2) ads (renamed; not served, not
// rebuilt): the mediation callback each reports to once loaded.
package ld

import com.google.android.gms.ads.mediation.MediationAdCallback
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback

class c_2(@JvmField val d: MediationAdCallback?)

class m_2(@JvmField val d: MediationRewardedAdCallback?)
