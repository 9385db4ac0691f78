// Stand-ins for the paywall UI library's step transition (renamed; not served): its progress, direction and steps.
package onboarding

class StepTransition(@JvmField val progress: Any?, @JvmField val direction: Any?, @JvmField val targetStepId: Any?, @JvmField val previousStepId: Any?)
