// Stand-in for a renamed Compose text style over a colour scheme (not served): what it was made of.
package c3

class a_2(@JvmField val colorScheme: Any?, @JvmField val value: Any?)
