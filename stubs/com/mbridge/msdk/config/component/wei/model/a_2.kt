// Stand-in for a Mintegral web model (renamed; not served, not rebuilt): opaque.
package com.mbridge.msdk.config.component.wei.model

class a_2
