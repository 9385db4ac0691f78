// Stand-in for a DataStore preferences file's name holder (renamed; an AAR).
package preferences

class PreferencesName(@JvmField val name: String)
