// Stand-in for Dagger's instance factory (renamed): the instance it holds.
package app.inject

/**
 * Takes a null instance, where Dagger's InstanceFactory.create rejects one.
 */
class InstanceHolder(@JvmField val instance: Any?)
