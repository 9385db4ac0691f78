// Stand-in for the purchases SDK's store transaction (renamed; not served): opaque.
package dl

class m0_2
