/*
 * Function object of two arguments that forwards a possibly null cancellation signal and a value
 * to AlphaRenderer.render, after reading two values it does not use.
 */
package support

import android.os.CancellationSignal
import app.cancellation.AlphaRenderer
import app.functions.AlphaValue
import kotlin.jvm.internal.Lambda

object CancellationHandler : Lambda<kotlin.Unit>(2),
    Function2<CancellationSignal?, AlphaValue, kotlin.Unit> {
    override operator fun invoke(signal: CancellationSignal?, f: AlphaValue) {
        AlphaRenderer.density
        ProviderHost.index
        AlphaRenderer.render(signal, f)
    }
}
