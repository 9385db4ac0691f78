// Stand-in for the live update plugin's Ionic provider (Capacitor plugin sources, not served): no live update
// service here, so a fetched bundle's step does nothing.
package io.sysatix.capacitorjs.plugins.liveupdate.providers.ionic

import io.sysatix.capacitorjs.plugins.liveupdate.classes.results.FetchLatestBundleResult

class LiveUpdateIonicManager {
    companion object {
        @JvmStatic
        fun a(manager: LiveUpdateIonicManager, channel: String?, result: FetchLatestBundleResult?, bundleId: String?): Any? = Unit
    }
}
