// The constraint-layout solver's guideline reference (androidx.constraintlayout.core.state.helpers, served as a plain
// jar) under the renamed name the code gives it.
package d4

typealias g_2 = androidx.constraintlayout.core.state.helpers.GuidelineReference
