// Stand-in for AppLovin's consent flow (renamed; not served, not rebuilt): its posted step does nothing.
package com.applovin.impl.privacy.cmp

class a_2 {
    class a_3

    companion object {
        @JvmStatic fun f(state: com.applovin.impl.m0_2?, listener: a_3?, flow: a_2?, error: com.google.android.ump.FormError?) {}
    }
}
