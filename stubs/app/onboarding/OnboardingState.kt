// Stands in for the paywall UI library's onboarding state (not served as a jar): opaque.
package app.onboarding

class OnboardingState
