// Stand-in for a Mintegral load model (renamed; not served, not rebuilt): opaque.
package com.mbridge.msdk.config.component.load.model

class a_2
