// Stand-in for the Mintegral SDK's report decorators and network (renamed; not served, not rebuilt): opaque.
package com.mbridge.msdk.foundation.same.report

class d_2

class m_2(@JvmField val mode: Byte)

class n_2
