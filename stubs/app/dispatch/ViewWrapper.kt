// Stand-in for androidx.core's keyboard controller of a view before API 30 (renamed; only an AAR).
package app.dispatch

import android.view.View

class ViewWrapper(@JvmField val view: View, @JvmField val kind: Int)
