// Stand-in for Firebase's component (renamed; not served): its name, interfaces, dependencies, instantiation,
// published events, factory (a component factory over the container) and version.
package components

class Component(
    @JvmField val name: String?,
    @JvmField val interfaces: Set<Any?>,
    @JvmField val dependencies: Set<Any?>,
    @JvmField val instantiation: Int,
    @JvmField val publishes: Int,
    @JvmField val factory: sg.f_2<*>,
    @JvmField val version: Set<Any?>,
)
