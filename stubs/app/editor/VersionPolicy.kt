// Stand-in for the clock and module version policy of Play services and Firebase (renamed, merged; not served): the
// current time, and the choice between an installed and a latest module version that a provider reports.
package app.editor

import android.content.Context
import selection.ComparisonResult

interface VersionProvider {
    fun installedVersion(context: Context, packageName: String): Int

    fun latestVersion(context: Context, packageName: String, forceStaging: Boolean): Int
}

/** The version policy: which of the versions a provider reports is chosen. */
interface AnalyticsClock {
    fun compareVersions(context: Context, packageName: String, provider: VersionProvider): ComparisonResult
}

/**
 * Play services' Clock also has elapsedRealtime and nanoTime; not here.
 */
interface Clock : AnalyticsClock {
    fun currentTimeMillis(): Long
}
