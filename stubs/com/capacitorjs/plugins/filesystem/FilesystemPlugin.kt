// Stand-in for Capacitor's Filesystem plugin (npm sources only, they need androidx; not registered here): whether
// the legacy storage implementation is in use.
package com.capacitorjs.plugins.filesystem

import com.getcapacitor.Plugin

class FilesystemPlugin : Plugin() {
    @JvmField var legacyImplementation: Any? = null
}
