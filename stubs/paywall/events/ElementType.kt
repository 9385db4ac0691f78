// Stands in for the paywall UI library's kind of component a message is about (not served as a jar).
package paywall.events

enum class ElementType : ComponentType { BUTTON, TEXT, IMAGE }
