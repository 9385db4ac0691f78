// Stands in for the paywall UI library's localized URLs of a button's destination (not served as a jar here): no
// members, since its callers only hold one.
package app.model

class Urls
