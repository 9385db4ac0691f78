// Stands in for androidx.activity's system bar style (renamed; an AAR): opaque.
package e

class f0_2
