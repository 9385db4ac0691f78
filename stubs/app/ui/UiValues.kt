// Stand-in for Compose UI's modifier and alignment under renamed names that only composables that draw nothing here take: opaque.
package app.ui

class UiModifier

class LayoutAlign
