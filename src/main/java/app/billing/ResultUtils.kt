package app.billing

/**
 * The context an offer is shown in; a resolved workflow task is one such context.
 */
interface ResultUtils
