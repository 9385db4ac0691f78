// Stand-in for a renamed message helper: a builder's text with the name and the rest appended.
package app.checks

object MessageBuilder {
    @JvmStatic
    fun build(builder: StringBuilder, name: String?, rest: String): String = builder.append(name).append(rest).toString()
}
