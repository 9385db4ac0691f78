// Stand-in for Media3's SEI reader (renamed; not served): the caption track outputs it writes to.
package captions

class SeiHandler(@JvmField val outputs: Array<Any?>)
