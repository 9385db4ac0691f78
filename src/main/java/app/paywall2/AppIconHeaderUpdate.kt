/*
 * A restart lambda for AppIconHeader: it stores the header's arguments and replays them with the
 * composer it is given, with the lowest bit of changed set. The second argument is ignored.
 */
package app.paywall2

import android.graphics.Bitmap

/** Composes [AppIconHeader] again with the same arguments. */
class AppIconHeaderUpdate(
    private val logo: Bitmap?,
    private val appName: String,
    private val accentColor: Long,
    private val modifier: t1.r_2,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        AppIconHeader(logo, appName, accentColor, modifier, composer as d1.i0_2, d1.h_2.F(changed or 1))
        return Unit
    }
}
