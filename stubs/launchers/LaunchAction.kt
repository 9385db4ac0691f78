// Stand-in for a renamed launch lambda (not served): the scope and the task it launches.
package launchers

class LaunchAction(@JvmField val scope: Any?, @JvmField val task: Any?)
