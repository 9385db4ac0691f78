// Stand-ins for kotlinx.serialization's descriptor owner and descriptor (renamed; internal to the library): opaque.
package q1

class g_2

class d_2
