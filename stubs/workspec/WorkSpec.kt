// Stand-in for WorkManager's work spec and its DAO (an AAR, renamed; not rebuilt): a work's id and worker class.
package workspec

class WorkSpec(@JvmField val id: String, @JvmField val workerClassName: String)

interface WorkSpecDao
