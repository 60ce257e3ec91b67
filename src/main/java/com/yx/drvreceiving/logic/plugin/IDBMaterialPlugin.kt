/*
 * Persists the material rows of a task in the local Room-style database and reads them back.
 * Implementers only supply a lifecycle owner; every default method launches a coroutine in that
 * owner's lifecycleScope, so pending work is cancelled when the owner is destroyed. Mutating
 * methods run on the IO dispatcher. Those that take a callback end by re-reading the whole task
 * through queryTaskRAllMa, so callers always receive the current list rather than what they passed
 * in.
 */
package com.yx.drvreceiving.logic.plugin

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.yx.base.bean.MaterialBean
import com.yx.base.other.db.TmsDatabase
import com.yx.base.other.db.table.MaterialTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

interface IDBMaterialPlugin {
    /**
     * Must return an owner that is still alive, since every launch below depends on its scope.
     */
    fun lifecycleOwner(): LifecycleOwner

    /**
     * 依据任务单ID查询物料数量
     * @param taskId Int
     */
    fun queryTaskRAllMa(taskId: Int, callback: (List<MaterialBean>?) -> Unit) {
        // Launched without a dispatcher, so the DAO call and the callback run on the scope's
        // default, the main dispatcher.
        lifecycleOwner().lifecycleScope.launch {
            val materialDao = TmsDatabase.DB.getMaterialDao()
            val list = materialDao.queryTaskMaAll(taskId)
            // An empty result is collapsed into null, so callers test only for null; otherwise
            // each row is converted back with fromBean.
            if (list.isNullOrEmpty()) {
                callback(null)
            } else {
                callback(list.map {
                    it.fromBean()
                })
            }
        }
    }

    fun insertOrReplaceAllMa(
        taskId: Int,
        beans: List<MaterialBean>,
        callback: (List<MaterialBean>?) -> Unit
    ) {
        // Other callers running at the same time are not serialized against this launch, so their
        // writes for the same task can interleave with it.
        lifecycleOwner().lifecycleScope.launch(Dispatchers.IO) {
            //物料列表
            val ra = beans.map { b ->
                MaterialTable(taskId, b.id, b.quantity, b.remark, b.suppliesName, b.unit)
            }
            val materialDao = TmsDatabase.DB.getMaterialDao()
            //删除旧数据
            materialDao.deleteTaskMaAll(taskId)
            materialDao.insertMaAll(ra)
            // Starts a second coroutine, so the callback runs after the insert, on the main
            // dispatcher rather than IO.
            queryTaskRAllMa(taskId) {
                callback(it)
            }
        }
    }

    /**
     * 依据明细物料码插入物料，并返回最新已装车数据
     * @param taskId Int
     * @param bean MaterialBean
     */
    fun insertMa(taskId: Int, bean: MaterialBean, callback: (List<MaterialBean>?) -> Unit) {
        lifecycleOwner().lifecycleScope.launch(Dispatchers.IO) {
            val materialDao = TmsDatabase.DB.getMaterialDao()
            val materialBean = bean.transformTable(taskId)
            materialDao.insertMa(materialBean)
            queryTaskRAllMa(taskId) {
                callback(it!!)
            }
        }
    }

    /**
     * 插入已装车数据
     * @param taskId Int
     * @param beans List<MaterialBean>
     */
    fun insertAllMa(taskId: Int, beans: List<MaterialBean>) {
        // Fire-and-forget with no delete, so existing rows stay and callers get no completion
        // signal.
        lifecycleOwner().lifecycleScope.launch(Dispatchers.IO) {
            //物料列表
            val ra = beans.map {
                with(it) {
                    transformTable(taskId)
                }
            }
            val materialDao = TmsDatabase.DB.getMaterialDao()
            materialDao.insertMaAll(ra)
        }
    }

    /**
     * 依据物料码删除已装车数据
     * @param taskId Int
     * @param bean MaterialBean
     */
    fun deleteMa(taskId: Int, bean: MaterialBean) {
        lifecycleOwner().lifecycleScope.launch(Dispatchers.IO) {
            val materialDao = TmsDatabase.DB.getMaterialDao()
            // Rows are matched by task and sid; if none exists, nothing is deleted.
            val materialRTable = materialDao.queryTaskMa(taskId, bean.sid)
            if (materialRTable != null) {
                materialDao.deleteMa(materialRTable)
            }
        }
    }

    /**
     * 依据任务单ID删除所有已装车数据
     * @param taskId Int
     */
    fun deleteAllMa(taskId: Int) {
        lifecycleOwner().lifecycleScope.launch(Dispatchers.IO) {
            val materialDao = TmsDatabase.DB.getMaterialDao()
            materialDao.deleteTaskMaAll(taskId)
        }
    }

    /**
     * 依据任务单ID，物料ID，更新物料数量，没找到，重新生成物料数据
     * @param taskId Int
     * @param bean MaterialBean
     */
    fun updateTaskMa(taskId: Int, bean: MaterialBean) {
        lifecycleOwner().lifecycleScope.launch {
            val materialDao = TmsDatabase.DB.getMaterialDao()
            // Upsert: an existing row is updated from bean, otherwise the elvis branch inserts a
            // new row.
            materialDao.queryTaskMa(taskId, bean.sid)?.let {
                materialDao.updateMa(it.update(taskId, bean))
            } ?: let {
                materialDao.insertMa(bean.transformTable(taskId))
            }
        }
    }
}
