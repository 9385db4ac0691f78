// Stand-in for the AdMob plugin's ad loaders (community AdMob plugin for the WebView bridge; npm sources only): the
// contexts they resolve ad units and load ads with, and their ad unit settings.
package ads

import android.content.Context
import app.inject.Supplier

open class AdLoader(@JvmField val contextProvider: Supplier<Context>, @JvmField val adUnitSettings: Any?)
