// Stand-in for the purchases SDK's empty screen state (not served): nothing loaded yet.
package placeholders

object EmptyState
