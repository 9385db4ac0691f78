package scrolling

/** The callback the customer center's product and purchase loads keep across a suspension (SupportState). */
interface ScrollAnimator
