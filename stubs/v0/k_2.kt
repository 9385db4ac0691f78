// Stand-in for Compose UI's content capture session of a view (renamed; Compose is not rebuilt): the platform
// session and the view it captures.
package v0

import android.view.View
import android.view.contentcapture.ContentCaptureSession

class k_2(@JvmField val session: ContentCaptureSession, @JvmField val view: View)
