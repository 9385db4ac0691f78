// Stand-in for the bridge's app-update plugin (not served as a jar): it keeps the install states it is told of.
package io.sysatix.capacitorjs.plugins.appupdate

import app.install.UpdateState

class AppUpdatePlugin {
    @JvmField
    val states = ArrayList<UpdateState>()

    companion object {
        @JvmStatic
        fun d(plugin: AppUpdatePlugin, state: UpdateState) {
            plugin.states.add(state)
        }
    }
}
