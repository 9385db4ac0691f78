// Stand-in for a Media3 video-frame helper (renamed; Media3 not served): holds the values it is made with.
package d8

class f_2(@JvmField val value: Byte, @JvmField val kind: Int)
