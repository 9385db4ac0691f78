// Stand-in for the purchases SDK's task result (not served): opaque.
package tasks

class TaskValue
