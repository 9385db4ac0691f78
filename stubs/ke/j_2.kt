// The purchases SDK's pending backend requests (renamed; not served): the callbacks waiting on each request key (b).
package ke

class j_2(@JvmField val b: LinkedHashMap<Any?, Any?> = LinkedHashMap())
