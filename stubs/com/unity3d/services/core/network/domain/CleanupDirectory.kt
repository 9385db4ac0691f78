// The Unity Ads SDK's cache-directory cleanup (not served, not rebuilt): the step that folds one file into the count
// and total size (a pair) of the files seen so far.
package com.unity3d.services.core.network.domain

import java.io.File

object CleanupDirectory {
    @JvmStatic
    fun a(seen: ho.k_2, file: File): ho.k_2 = ho.k_2((seen.a as Int) + 1, (seen.b as Long) + file.length())
}
