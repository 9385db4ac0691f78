// Stand-in for androidx.webkit's boundary reflection (renamed; an AAR): an invocation handler seen as a boundary
// interface (a proxy), and an object behind an invocation handler (its methods called by name).
package app.boundary

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy

object BoundaryReflection {
    @JvmStatic
    fun castTo(type: Class<*>, handler: InvocationHandler?): Any? =
        handler?.let { Proxy.newProxyInstance(type.classLoader, arrayOf(type), it) }
}

class InvocationBridge(@JvmField val delegate: Any) : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method, args: Array<out Any?>?): Any? =
        delegate.javaClass.getMethod(method.name, *method.parameterTypes).invoke(delegate, *(args ?: emptyArray()))
}
