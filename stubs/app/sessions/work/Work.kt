// Stand-in for Firebase Sessions' work scheduling (renamed; not served): settings and the scheduler made with them.
package app.sessions.work

class WorkSettings

class WorkScheduler(@JvmField val settings: WorkSettings)
