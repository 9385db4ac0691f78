// Stand-in for the paywall web library's WebView warm-up (renamed; not served): the executor and profiles it warms.
package warmup

import java.util.concurrent.Executor

class WarmUpTracker(@JvmField val executor: Executor, @JvmField val profiles: Set<String>)
