// Stand-in for Firebase's application-context module (renamed; not served): the context.
package app.appcontext

class ContextModule(@JvmField val context: Any?)
