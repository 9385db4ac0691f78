package progress

/** The progress the customer center's sync reports; kept across its suspension. */
interface ProgressState
