// Stand-in for an AppLovin SDK ad (renamed; not served, not rebuilt): opaque.
package com.applovin.impl.sdk.ad

class d_2
