package rules

/** An audience with its rules, as the audience lookup reads it. */
typealias AudienceLike = app.audiences.Audience
