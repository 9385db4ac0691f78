// Stand-in for a renamed library marker interface (no members are called).
package app.tasks

interface TaskHandler
