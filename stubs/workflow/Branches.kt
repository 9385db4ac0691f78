// Stand-in for the purchases SDK's workflow branch step and its match (not served): its rules and fallback step,
// and the step a match routes to.
package workflow

class BranchStep(@JvmField val rules: List<Any?>, @JvmField val fallback: Any?)

class BranchMatch(@JvmField val target: Any?)
