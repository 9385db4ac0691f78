// Stand-in for a renamed window helper type (not served): no members are called through it.
package ui

interface WindowHelper
