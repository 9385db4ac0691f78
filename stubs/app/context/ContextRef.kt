// Stand-in for Firebase's context holder (renamed; not served): the context.
package app.context

class ContextRef(@JvmField val context: android.content.Context)
