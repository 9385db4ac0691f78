package semver

/** A version major.minor.patch with an optional description after a dash ("" when there is none). */
data class VersionNumber(val major: Int, val minor: Int, val patch: Int, val description: String)
