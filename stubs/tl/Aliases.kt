// The paywall UI library's dismiss reason under the renamed names the code uses: aliases of options.PresentationMode;
// and its custom variable values.
package tl

typealias DismissReason = options.PresentationMode

typealias u_2 = options.PresentationMode

/** A paywall's custom variable values (renamed): a Boolean (a_2), a number (b_2) and a string (c_2). */
class a_2(@JvmField val value: Boolean)

class b_2(@JvmField val value: Double)

class c_2(@JvmField val value: String)

/** The custom variable values under the names the condition engine reads. */
typealias BooleanValue = a_2

typealias DoubleValue = b_2

typealias StringValue = c_2
