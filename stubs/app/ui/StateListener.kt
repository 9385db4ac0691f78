// Stand-in for a renamed marker interface (no members are called).
package app.ui

interface StateListener
