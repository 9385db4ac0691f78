package app.dispatch

/** The listener a caller attaches to one presentation; it comes back in the presentation's result. */
interface q_2
