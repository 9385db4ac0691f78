// Stand-in for the Mintegral SDK's view-controller component (renamed; not served, not rebuilt): its back step does
// nothing here.
package com.mbridge.msdk.config.component.vc

class VCCpt {
    companion object {
        @JvmStatic
        fun i(component: VCCpt) {}
    }
}
