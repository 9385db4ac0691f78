// Stand-in for Firebase Datatransport's priority (renamed; not served).
package md

enum class c_2 { DEFAULT, VERY_LOW, HIGHEST }
