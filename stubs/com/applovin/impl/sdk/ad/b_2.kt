// Stand-in for an AppLovin ad internal (renamed; not served): an opaque ad.
package com.applovin.impl.sdk.ad

class b_2
