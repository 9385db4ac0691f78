// Stand-in for a renamed Media3 media period id (not served): opaque.
package c7

class p_2
