// Stand-in for the purchases hybrid layer's result target (renamed; not served): a marker of what a redemption's
// result is handed to.
package app.ids

interface IdField
