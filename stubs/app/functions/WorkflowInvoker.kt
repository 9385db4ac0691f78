// Stands in for the paywall UI library's workflow action handler (not served as a jar): opaque.
package app.functions

interface WorkflowInvoker
