package app.dispatch

/** The targeting of the offerings a server response gives: the revision of its rules and the rule that matched. */
class TargetingSource(@JvmField val revision: Int, @JvmField val ruleId: String)
