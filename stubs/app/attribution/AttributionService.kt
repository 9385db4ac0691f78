// Stand-in for the ads attribution library's futures API (androidx privacy sandbox; only an AAR): what an
// implementation over a measurement manager gives.
package app.attribution

import android.net.Uri
import android.view.InputEvent
import com.google.common.util.concurrent.ListenableFuture

abstract class AttributionService {
    abstract fun registerSource(attributionSource: Uri, event: InputEvent?): ListenableFuture<*>
}
