// Stand-in for androidx.webkit's WebView start-up configuration (renamed; an AAR, not served): the executor and
// profiles it was built with, and the marker its boundary adapter implements.
package app.webview

import java.util.concurrent.Executor

class ConfigHolder(@JvmField val backgroundExecutor: Executor?, @JvmField val profileNamesToLoad: Set<String?>?)

interface StartUpConfigSource
