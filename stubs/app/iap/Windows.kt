// The paywall UI library's window size class (k1_2) and a component's transition role (s1_2) (renamed; not served).
package app.iap

enum class k1_2 { COMPACT, MEDIUM, EXPANDED }

enum class s1_2 { ENTERING, LEAVING, STABLE }
