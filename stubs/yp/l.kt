// Stand-in for a kotlinx.serialization-json check under a renamed name (internal to the library): whether names
// may be mapped for a descriptor under a configuration; every descriptor may here.
package yp

object l {
    @JvmStatic
    fun n(descriptor: up.e_2, json: xp.c_2) {}
}

/** A mark the JSON decoder keeps for an element (b). */
class j_2 {
    @JvmField var b = false
}

/** The JSON printer's quoting (renamed y_2.a): the string quoted, with quotes and backslashes escaped. */
object y_2 {
    @JvmStatic
    fun a(builder: StringBuilder, value: String) {
        // Control characters go unescaped here; kotlinx.serialization's printer escapes them.
        builder.append('"').append(value.replace("\\", "\\\\").replace("\"", "\\\"")).append('"')
    }
}
