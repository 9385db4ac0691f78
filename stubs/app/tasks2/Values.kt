// Stand-ins for renamed Compose and serialization holders (not served): a state value, and an element of a
// descriptor's owner.
package app.tasks2

class h0_2(@JvmField val value: Any?)

class w0_2(@JvmField val owner: Any?, @JvmField val annotations: Any?, @JvmField val descriptor: Any?)
