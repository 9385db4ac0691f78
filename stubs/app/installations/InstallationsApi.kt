// Stand-in for Firebase Installations (renamed; not served): opaque.
package app.installations

class InstallationsApi
