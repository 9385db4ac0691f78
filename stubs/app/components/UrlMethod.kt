// Stands in for the paywall UI library's way of opening a button's URL (not served as a jar here): no members,
// since its callers only hold one.
package app.components

class UrlMethod
