package targeting

/** A reference to an audience by its identifier. */
class AudienceRef(val identifier: String)
