// androidx.core's view helpers for content capture under renamed names (an AAR): they call the platform's view
// methods.
package l4

import android.view.View
import android.view.contentcapture.ContentCaptureSession

object b_2 {
    /** Marks the view important for content capture (API 30). */
    @JvmStatic
    fun h(view: View) {
        view.importantForContentCapture = View.IMPORTANT_FOR_CONTENT_CAPTURE_YES
    }
}

object e_2 {
    /** The view's content capture session (API 29), or none. */
    @JvmStatic
    fun b(view: View): ContentCaptureSession? = view.contentCaptureSession
}
