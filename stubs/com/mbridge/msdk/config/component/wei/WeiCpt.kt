// Stand-in for the Mintegral SDK's web component (renamed; not served, not rebuilt): its posted step does nothing.
package com.mbridge.msdk.config.component.wei

import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView

class WeiCpt {
    companion object {
        @JvmStatic fun i(self: WeiCpt?, model: com.mbridge.msdk.config.component.wei.model.a_2?, view: ComponentWebView?, request: com.mbridge.msdk.config.component.base.b_2?) {}
    }
}
