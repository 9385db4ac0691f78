// Stand-in for a renamed merged holder of the bridge plugins (not in the sources): the plugin it holds.
package io.sysatix.capacitorjs.plugins.firebase.authentication

class d_2(@JvmField val b: Any?)
