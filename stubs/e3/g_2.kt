// Compose UI's AnnotatedString under the renamed name the text helpers use: the text of a field's value.
package e3

typealias g_2 = x0.j0_2.Text
