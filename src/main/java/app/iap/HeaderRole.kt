package app.iap

/** The role of a workflow's header step; no file names its values. */
interface HeaderRole
