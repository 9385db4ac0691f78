// Stands in for Compose UI's autofill content types (androidx.compose.ui.autofill, renamed): Android autofill hints.
package autofill

interface AutofillType

class AndroidAutofillType(val hints: Set<String>) : AutofillType
