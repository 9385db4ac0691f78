/*
 * Decides once per observer class whether its lifecycle callbacks come through generated adapter
 * classes or through reflection. getObserverKind first looks for an adapter named after the class
 * itself. Failing that, it uses reflection if the class has lifecycle methods, and otherwise
 * gathers the adapters of its observer superclass and interfaces by recursing into each. A single
 * reflective supertype makes the whole class reflective, and adapt instantiates one adapter
 * constructor with an observer.
 */
package androidx.lifecycle

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.HashMap

@Suppress("UNCHECKED_CAST", "DEPRECATION")
abstract class Lifecycling {
    companion object {
        /**
         * Filled for every class getObserverKind resolves, including each supertype its recursion
         * visits, so repeated lookups skip the reflection.
         */
        @JvmField
        val callbackCache = HashMap<Class<*>, Int>()

        /**
         * Holds entries only for classes resolved as kind 2; the supertype lookups below rely on
         * that with !!.
         */
        @JvmField
        val classToAdapters = HashMap<Class<*>, List<Constructor<*>>>()

        // The created instance is never usable as an adapter, so a successful call always ends in a ClassCastException.
        @Suppress("deprecation", "DEPRECATION")
        @JvmStatic
        fun adapt(
            constructor: Constructor<*>,
            observer: LifecycleObserver,
        ) {
            try {
                constructor.newInstance(observer)!!
                throw ClassCastException()
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            } catch (e: InstantiationException) {
                throw RuntimeException(e)
            } catch (e: InvocationTargetException) {
                throw RuntimeException(e)
            }
        }

        // Returns 1 for reflective callbacks and 2 for generated adapters.
        @JvmStatic
        fun getObserverKind(klass: Class<*>): Int {
            val cached = callbackCache[klass]
            if (cached != null) {
                return cached
            }
            var type = 1

            // Anonymous and local classes have no canonical name, so they skip adapter lookup and
            // stay kind 1.
            if (klass.canonicalName != null) {
                val constructor = try {
                    val aPackage = klass.`package`
                    var name = klass.canonicalName
                    val packageName: String = if (aPackage != null) aPackage.name else ""
                    if (packageName.isNotEmpty()) {
                        // Strips the package and its dot: canonical name com.example.Outer.Inner
                        // in package com.example leaves Outer.Inner, which becomes
                        // com.example.Outer_Inner_LifecycleAdapter.
                        name = name.substring(packageName.length + 1)
                    }
                    var superAdapterName = name.replace(".", "_") + "_LifecycleAdapter"
                    superAdapterName = if (packageName.isEmpty()) {
                        superAdapterName
                    } else {
                        "$packageName.$superAdapterName"
                    }

                    val superclass = Class.forName(superAdapterName)
                    // A missing adapter class only means there is no adapter, but an adapter
                    // lacking a constructor that takes exactly klass is an error.
                    superclass.getDeclaredConstructor(klass)
                        .also {
                            if (!it.isAccessible) {
                                it.isAccessible = true
                            }
                        }
                } catch (ignored: ClassNotFoundException) {
                    null
                } catch (e: NoSuchMethodException) {
                    throw RuntimeException(e)
                }

                if (constructor != null) {
                    classToAdapters[klass] = listOf(constructor)
                    type = 2
                } else {
                    val cache = ClassesInfoCache.sInstance
                    val hasLifecycleMethods = cache.hasLifecycleMethods(klass)
                    // A class the cache reports as having lifecycle methods stays kind 1.
                    if (!hasLifecycleMethods) {
                        var adapterConstructors: MutableList<Constructor<*>>? = null
                        val superclass = klass.superclass
                        if (superclass != null && LifecycleObserver::class.java.isAssignableFrom(superclass)) {
                            if (getObserverKind(superclass) == 1) {
                                return 1.also {
                                    callbackCache[klass] = it
                                }
                            }
                            // A supertype that returned 2 has its constructor list stored, so the
                            // !! holds; copying the list keeps the additions below out of the
                            // supertype's entry.
                            adapterConstructors = ArrayList(classToAdapters[superclass]!!)
                        }
                        for (intrface in klass.interfaces) {
                            if (LifecycleObserver::class.java.isAssignableFrom(intrface)) {
                                if (getObserverKind(intrface) == 1) {
                                    return 1.also {
                                        callbackCache[klass] = it
                                    }
                                }
                                if (adapterConstructors == null) {
                                    adapterConstructors = ArrayList()
                                }
                                adapterConstructors.addAll(classToAdapters[intrface]!!)
                            }
                        }
                        // With no observer superclass or interface, the list stays null and the
                        // class remains kind 1.
                        if (adapterConstructors != null) {
                            classToAdapters[klass] = adapterConstructors
                            type = 2
                        }
                    }
                }
            }

            callbackCache[klass] = type
            return type
        }
    }
}
