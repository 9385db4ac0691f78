// Stands in for the composable content that a ComposeView shows, under the name the code uses (Compose UI; not
// served as a jar): no members, since its callers only hand one on.
package app.content

interface ComposeContent
