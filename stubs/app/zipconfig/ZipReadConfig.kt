// Stand-in for zip4j's read configuration (renamed; not served): whether passwords are UTF-8.
package app.zipconfig

class ZipReadConfig(@JvmField val utf8Passwords: Boolean = true)
