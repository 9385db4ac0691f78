// Stands in for Compose UI's text input types (androidx.compose.ui.text.input): the text a field shows after its
// visual transformation.
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString

/**
 * Compose's TransformedText also takes an offset mapping, which this stub does not have.
 */
class TransformedText(val text: AnnotatedString)
