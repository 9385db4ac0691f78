package workflow

/** What moves a workflow on from a survey item; the screen contract's [app.callbacks2.PaywallView.triggerStep] takes one. */
interface WorkflowTrigger
