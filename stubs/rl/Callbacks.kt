// The purchases SDK's attribute-sync callbacks (renamed; not served): success (b_2), and failure with the error,
// whether the attributes count as synced and the per-attribute errors (c_2).
package rl

typealias b_2 = () -> Any?

typealias c_2 = (Any?, Any?, Any?) -> Any?
