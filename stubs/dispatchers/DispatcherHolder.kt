// Stand-in for the crash reporter's background worker (renamed): the executor its tasks run on.
package dispatchers

import java.util.concurrent.Executor

class DispatcherHolder(@JvmField val executor: Executor)
