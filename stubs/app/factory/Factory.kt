// Stand-in for a component factory (renamed app.factory; Firebase's, not served): gives the instance it makes.
package app.factory

interface Factory {
    fun provide(): Any?
}
