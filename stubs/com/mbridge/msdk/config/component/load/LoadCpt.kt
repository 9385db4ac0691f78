// Stand-in for the Mintegral SDK's load component (renamed; not served, not rebuilt): its posted step does nothing.
package com.mbridge.msdk.config.component.load

class LoadCpt {
    companion object {
        @JvmStatic fun h(self: LoadCpt?, name: String?, model: com.mbridge.msdk.config.component.load.model.a_2?, request: com.mbridge.msdk.config.component.base.b_2?) {}
    }
}
