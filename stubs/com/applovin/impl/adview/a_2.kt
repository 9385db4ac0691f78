// Stand-in for an AppLovin ad-view internal (renamed; not served, not rebuilt): its posted step does nothing.
package com.applovin.impl.adview

class a_2 {
    companion object {
        @JvmStatic fun n(self: a_2?, first: String?, second: String?) {}
    }
}
