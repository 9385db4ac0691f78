package tasks

/**
 * A workflow task, known by its id.
 */
class Task(@JvmField val id: String)
