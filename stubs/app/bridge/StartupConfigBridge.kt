// Stand-in for androidx.webkit's start-up configuration adapter (renamed; an AAR): the task it configures.
package app.bridge

class StartupConfigBridge(@JvmField val task: Any?, @JvmField val kind: Int) : java.lang.reflect.InvocationHandler {
    override fun invoke(proxy: Any?, method: java.lang.reflect.Method?, args: Array<out Any?>?): Any? = null
}
