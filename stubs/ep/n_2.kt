// Stand-in for the paywall UI library's text processor (renamed; not served): the text as it is.
package ep

class n_2 {
    fun a(text: CharSequence): Any = text.toString()
}
