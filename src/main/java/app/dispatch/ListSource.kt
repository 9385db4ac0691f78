package app.dispatch

/** The source of a list that ResumeHandler.resumeList keeps across a suspension. */
interface ListSource
