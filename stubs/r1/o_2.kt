// Stands in for a renamed Compose class the modifier lambda hands on (opaque).
package r1

class o_2
