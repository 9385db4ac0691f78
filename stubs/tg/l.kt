// Stand-in for Guava's SequentialExecutor (package-private in Guava, renamed): its task queue `b`, worker state `c`
// (1 idle .. 4 running), worker run count `d` and logger `f`, which its worker `app.tasks3.TaskRunnable` kind 16 drains.
package tg

import java.util.logging.Logger

class l {
    @JvmField val b = java.util.ArrayDeque<Runnable>()
    @JvmField var c = 1
    @JvmField var d = 0L

    companion object {
        @JvmField val f: Logger = Logger.getLogger(l::class.java.name)
    }
}
