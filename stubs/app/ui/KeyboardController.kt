// Compose UI's software keyboard controller (renamed; not to be had here): no keyboard here.
package app.ui

interface KeyboardController
