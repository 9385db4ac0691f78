// Stand-in for androidx.window's extensions loader (renamed; an AAR): the class loader the extensions are looked up in.
package extensions

class ExtensionsLoader(@JvmField val classLoader: ClassLoader)
