// Compose UI's text values under the renamed names its savers use: SaversKt (d0_2, as e3.d0_2), AnnotatedString (g_2),
// TextRange (m0_2), UrlAnnotation (o0_2), VerbatimTtsAnnotation (p0_2), ParagraphStyle (t_2).
package app.codec

typealias d0_2 = e3.d0_2

typealias g_2 = androidx.compose.ui.text.AnnotatedString

typealias m0_2 = androidx.compose.ui.text.TextRange

typealias o0_2 = androidx.compose.ui.text.UrlAnnotation

typealias p0_2 = androidx.compose.ui.text.VerbatimTtsAnnotation

typealias t_2 = androidx.compose.ui.text.ParagraphStyle
