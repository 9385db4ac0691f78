// Stand-in for WorkManager's generated work spec DAO (an AAR, renamed; not rebuilt): a work spec read by id from the
// database's workspec table.
package dao

import androidx.work.impl.WorkDatabase_Impl
import workspec.WorkSpec
import workspec.WorkSpecDao

class WorkSpecDaoImpl(private val database: WorkDatabase_Impl) : WorkSpecDao {
    fun getWorkSpec(id: String): WorkSpec? =
        database.database.rawQuery("SELECT id, worker_class_name FROM workspec WHERE id=?", arrayOf(id)).use {
            if (it.moveToFirst()) WorkSpec(it.getString(0), it.getString(1)) else null
        }
}
