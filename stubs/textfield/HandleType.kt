// Stand-in for Compose foundation's text field handle (renamed; Compose is not rebuilt).
package textfield

enum class HandleType { Cursor, SelectionStart, SelectionEnd }
