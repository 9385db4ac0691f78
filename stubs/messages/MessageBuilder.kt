// Stand-in for the Kotlin library's String.format over the first count arguments (renamed), appended to the builder,
// and a string template with an exception's message (appendMessage).
package messages

object MessageBuilder {
    @JvmStatic
    fun appendFormatted(args: Array<Any?>, count: Int, format: String, builder: StringBuilder): String =
        builder.append(String.format(format, *args.copyOf(count))).toString()

    // The same, under the name other callers use.
    @JvmStatic
    fun format(args: Array<Any?>, count: Int, format: String, builder: StringBuilder): String =
        appendFormatted(args, count, format, builder)

    /** The builder's text with the exception's message appended. */
    @JvmStatic
    fun appendMessage(e: Throwable, builder: StringBuilder): String = builder.append(e.message).toString()
}
