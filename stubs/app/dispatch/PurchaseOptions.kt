// Stand-in for the paywall UI library's purchase options of a workflow's screens (not served): opaque.
package app.dispatch

class PurchaseOptions
