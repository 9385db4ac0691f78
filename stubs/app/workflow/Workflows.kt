// Stand-in for the paywall UI library's workflow pieces (not served): a workflow's settings are the project's
// workflow.Workflow (its steps and default step); a trigger names the step it leads to.
package app.workflow

typealias SettingsSource = workflow.Workflow

class StepTrigger(@JvmField val stepId: String)
