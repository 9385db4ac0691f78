// Stands in for the purchases SDK's rule value (renamed; not served as a jar): a string, number or Boolean a rule
// compares.
package ck

class y_2(@JvmField val value: Any)
