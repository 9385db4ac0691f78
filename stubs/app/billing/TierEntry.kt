// Stand-in for the paywall UI library's tier of a legacy template (renamed; not served): its package and its
// texts (title, duration, price, savings).
package app.billing

class TierEntry(val storePackage: app.dispatch.RcPackage, val details: Details) {
    class Details(val title: String?, val duration: String?, val price: String?, val savings: String?)
}
