// Stand-in for the purchases SDK's dispatcher of a server answer to its handlers (renamed; not served).
package handlers

class ResponseDispatcher(@JvmField val kind: Int, @JvmField val onSuccess: Any?, @JvmField val onError: Any?)
