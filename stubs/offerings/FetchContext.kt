// Stand-in for the purchases SDK's offerings fetch context (renamed; not served): why offerings are fetched.
package offerings

enum class FetchContext { AppStart, IdentityChange, Refresh }
