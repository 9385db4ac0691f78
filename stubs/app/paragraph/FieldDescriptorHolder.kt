// Compose UI's Android paragraph intrinsics under a renamed name: an alias of the ParagraphIntrinsics stand-in.
package app.paragraph

typealias FieldDescriptorHolder = androidx.compose.ui.text.ParagraphIntrinsics
