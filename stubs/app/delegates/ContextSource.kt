// Stand-in for Firebase's context module as the merged holder reads it (renamed; not served): its holder.
package app.delegates

class ContextSource(@JvmField val holder: Any?)
