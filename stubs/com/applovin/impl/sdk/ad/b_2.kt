// Stand-in for AppLovin ad internals (renamed; not served): an opaque ad, and the ad source whose mapping step has no
// SDK to run here.
package com.applovin.impl.sdk.ad

class b_2 {
    companion object {
        @JvmStatic
        fun A(source: e_2, value: com.applovin.impl.m5_2): Any? = null
    }
}

class e_2
