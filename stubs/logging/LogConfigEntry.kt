// Stand-in for the purchases SDK's app info that its log reads the package name of (not served).
package logging

class LogConfigEntry(val packageName: String)
