// Stand-in for the purchases SDK's content settings (renamed; not served): opaque.
package kn

class Settings
