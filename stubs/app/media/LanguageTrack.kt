// Stand-in for Media3's track format (renamed; only an AAR): its language, label and role flags.
package app.media

class LanguageTrack(@JvmField val language: String?, @JvmField val label: String?, @JvmField val roleFlags: Int)
