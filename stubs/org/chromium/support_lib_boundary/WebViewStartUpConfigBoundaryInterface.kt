// Stand-in for androidx.webkit's boundary interface of a WebView start-up configuration (an AAR, not served).
package org.chromium.support_lib_boundary

import java.util.concurrent.Executor

interface WebViewStartUpConfigBoundaryInterface {
    fun getBackgroundExecutor(): Executor?
    fun shouldRunUiThreadStartUpTasks(): Boolean
    fun getProfileNamesToLoad(): Set<String?>?
}
