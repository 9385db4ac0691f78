/*
 * Serves as a clock, an interval selector and fallback, a scroll listener and a version comparer,
 * and also provides IO-bound suspend helpers. The interval and scroll overrides are fixed rules
 * that keep no state. compareVersions reads two versions from the given provider and maps them to
 * a status. The fetch functions each run one block on Dispatchers.IO and return its Result, while
 * wrapComponents rebuilds a registrar's component list.
 */
package app.editor

import android.content.Context
import androidx.lifecycle.r_2
import com.google.firebase.components.ComponentRegistrar
import common.DetailBlock
import components.Component
import events.PaidEventRelay
import app.fileio.CreateOptions
import app.fileio.DeleteOptions
import interval.Interval
import interval.IntervalSelector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import paywall.IntervalFallback
import scroll.ScrollListener
import selection.ComparisonResult
import storage.BuilderBlock
import storage.InfoBlock
import storage.NameBlock

class ComponentRegistrarImpl :
    Clock,
    IntervalSelector,
    IntervalFallback,
    ScrollListener {

    override fun priority(): Int = 0

    override fun weight(): Int = 0

    /**
     * Since 0 * 1000000L is 0, only a negative time picks before; zero or any positive time picks
     * after.
     */
    override fun select(time: Long, before: Interval, after: Interval, other: Interval): Interval? {
        return if (time < 0 * 1000000L) {
            before
        } else {
            after
        }
    }

    /**
     * Ignores time, before and after and always returns other.
     */
    override fun fallback(time: Long, before: Interval, after: Interval, other: Interval): Interval? {
        return other
    }

    companion object {
        @JvmField
        var instance: ComponentRegistrarImpl? = null
    }

    override fun currentTimeMillis(): Long = System.currentTimeMillis()

    /**
     * Status is 0 when both versions are 0, -1 when installed is at least latest, and 1 otherwise.
     * For example, installed 3 and latest 5 gives 1, and installed 0 and latest 4 also gives 1.
     * The both-zero check must come first, because 0 >= 0 would otherwise give -1.
     */
    override fun compareVersions(context: Context, packageName: String, provider: VersionProvider): ComparisonResult {
        val result = ComparisonResult()

        result.installed = provider.installedVersion(context, packageName)
        result.latest = provider.latestVersion(context, packageName, true)

        if (result.installed == 0 && result.latest == 0) {
            // neither version is available
            result.status = 0
            return result
        }

        if (result.installed >= result.latest) {
            // the installed version is not older than the latest one
            result.status = -1
            return result
        }

        result.status = 1
        return result
    }

    // each block runs on the IO dispatcher and yields its result
    suspend fun fetchValue(name: String, message: String): Result<Any?> =
        withContext(Dispatchers.IO, InfoBlock(name, message, null, 0))

    suspend fun fetchResult(name: String, options: CreateOptions): Result<Any?> =
        withContext(Dispatchers.IO, BuilderBlock(name, options, null, 0))

    /**
     * Unlike the other helpers, this block is cast to the suspend lambda type that withContext
     * expects.
     */
    suspend fun fetchOutcome(name: String, options: DeleteOptions): Result<Any?> =
        withContext(Dispatchers.IO, r_2(name, options, null, 14) as suspend CoroutineScope.() -> Result<Any?>)

    suspend fun fetchItem(name: String): Result<Any?> =
        withContext(Dispatchers.IO, NameBlock(name, null, 0))

    suspend fun fetchDetail(name: String, message: String): Result<Any?> =
        withContext(Dispatchers.IO, DetailBlock(name, message, this, null, 14))

    /**
     * Keeps the input order. A component with a null name is added unchanged. A named one is
     * rebuilt with the same name, interfaces, dependencies, instantiation, publishes and version,
     * but with a PaidEventRelay built from the name and the original component in place of its
     * factory.
     */
    fun wrapComponents(components: ComponentRegistrar): MutableList<Component> {
        val map = mutableListOf<Component>()

        for (c in components.components) {
            var newComponent = c
            val name = c.name

            if (name != null) {
                // This c shadows the loop variable, so the relay receives the original component.
                val c = Component(
                    name,
                    c.interfaces,
                    c.dependencies,
                    c.instantiation,
                    c.publishes,
                    PaidEventRelay(25, name, c),
                    c.version,
                )

                newComponent = c
            }

            map.add(newComponent)
        }

        return map
    }

    /**
     * Both scroll callbacks do nothing.
     */
    override fun onScrollProgress(top: Int, bottom: Int, state: Int, d: Int) {
        // ignore
    }

    override fun onScrollLimit(top: Int, bottom: Int, state: Int, d: Boolean) {
        // ignore
    }
}
