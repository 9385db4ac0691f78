package tasks

import app.billing.ResultUtils

/**
 * An offer context that belongs to a resolved workflow [task].
 */
class ResolvedTask(@JvmField val task: Task) : ResultUtils
