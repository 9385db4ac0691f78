// Stand-in for the paywall UI library's package info of a legacy paywall (renamed; not served): the package it
// lists.
package app.billing

data class TextState(@JvmField val rcPackage: app.dispatch.RcPackage)
