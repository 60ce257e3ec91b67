/*
 * Persists receive clerks of a task in a local database and reads them back, all keyed by task id
 * and clerk id. Each method launches a coroutine in the scope of the owner from lifecycleOwner()
 * and returns right away. Write methods report nothing back. The query method, and the two methods
 * that call it after writing, pass the task's clerks to a callback. All of them fetch the DAO from
 * TmsDatabase.getDB() on each call.
 */
package com.yx.drvreceiving.logic.plugin

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.yx.base.bean.ReceiveClerkBean
import com.yx.base.other.db.TmsDatabase
import com.yx.base.other.db.table.ReceiveClerkTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

interface IDBRCPlugin {
    /**
     * Supplies the scope for every launch, so work still running is cancelled when this owner is
     * destroyed.
     */
    fun lifecycleOwner(): LifecycleOwner

    /**
     * 插入收货员
     */
    fun insertRC(taskId: Int, bean: ReceiveClerkBean) {
        // Runs on the IO dispatcher and returns nothing, so callers cannot tell when the insert
        // has finished.
        lifecycleOwner().lifecycleScope.launch(Dispatchers.IO) {
            val receiveClerkDao = TmsDatabase.getDB().getReceiveClerkDao()
            val receiveClerkTable = bean.transformTable(taskId)
            receiveClerkDao.insertRC(receiveClerkTable)
        }
    }

    /**
     * 任务收货员全部 insert
     */
    fun insertAllRC(taskId: Int, beans: List<ReceiveClerkBean>) {
        lifecycleOwner().lifecycleScope.launch(Dispatchers.IO) {
            val tables = beans.map { bean ->
                bean.transformTable(taskId)
            }
            val receiveClerkDao = TmsDatabase.getDB().getReceiveClerkDao()
            receiveClerkDao.insertRCAll(tables)
        }
    }

    /**
     * 任务收货员全部 deleteInsert
     */
    fun insertOrReplaceAllRC(
        taskId: Int,
        beans: List<ReceiveClerkBean>,
        callback: ((List<ReceiveClerkBean>?) -> Unit)? = null
    ) {
        lifecycleOwner().lifecycleScope.launch(Dispatchers.IO) {
            // Builds each row straight from five bean fields here instead of using transformTable.
            val tables = beans.map { bean ->
                ReceiveClerkTable(
                    taskId,
                    bean.id,
                    bean.teamPlayerId,
                    bean.name,
                    bean.phone
                )
            }
            val receiveClerkDao = TmsDatabase.getDB().getReceiveClerkDao()
            // The delete must come before the insert so the task ends up holding exactly the given
            // list, including when that list is empty.
            receiveClerkDao.deleteTaskRCAll(taskId)
            receiveClerkDao.insertRCAll(tables)
            // 调一次查询，回调结果
            queryTaskRAllRC(taskId) {
                callback?.invoke(it)
            }
        }
    }

    /**
     * 任务收货员全部 delete
     */
    fun deleteAllRC(taskId: Int) {
        lifecycleOwner().lifecycleScope.launch(Dispatchers.IO) {
            val receiveClerkDao = TmsDatabase.getDB().getReceiveClerkDao()
            receiveClerkDao.deleteTaskRCAll(taskId)
        }
    }

    /**
     * 删除收货员
     */
    fun deleteRC(taskId: Int, bean: ReceiveClerkBean) {
        lifecycleOwner().lifecycleScope.launch(Dispatchers.IO) {
            val receiveClerkDao = TmsDatabase.getDB().getReceiveClerkDao()
            // Looks the row up by task id and clerk id first, so a clerk missing from the table is
            // silently skipped.
            val receiveClerkTable = receiveClerkDao.queryTaskRC(taskId, bean.id)
            if (receiveClerkTable != null) {
                receiveClerkDao.deleteRC(receiveClerkTable)
            }
        }
    }

    /**
     * 任务收货员全部 query
     */
    fun queryTaskRAllRC(taskId: Int, callback: ((List<ReceiveClerkBean>?) -> Unit)) {
        // No dispatcher is given, so this uses the lifecycleScope default, which is the main
        // dispatcher, and the callback runs there too.
        lifecycleOwner().lifecycleScope.launch {
            val receiveClerkDao = TmsDatabase.getDB().getReceiveClerkDao()
            val receiveClerkTables = receiveClerkDao.queryTaskRCAll(taskId)
            // Both a null result and an empty result reach the callback as null, never as an empty
            // list.
            if (receiveClerkTables.isNullOrEmpty()) {
                callback.invoke(null)
            } else {
                val bean = receiveClerkTables.map { table ->
                    table.fromBean()
                }
                callback.invoke(bean)
            }
        }
    }

    /**
     * 没有的话添加，有的话更新
     */
    fun updateTaskRC(taskId: Int, bean: ReceiveClerkBean) {
        lifecycleOwner().lifecycleScope.launch {
            val receiveClerkDao = TmsDatabase.getDB().getReceiveClerkDao()
            val queryTable = receiveClerkDao.queryTaskRC(taskId, bean.id)
            // Works as an upsert: a row that exists for this task and clerk id is updated, and
            // otherwise a new row is inserted.
            if (queryTable != null) {
                val updateTable = queryTable.update(taskId, bean)
                receiveClerkDao.updateRC(updateTable)
            } else {
                val addTable = bean.transformTable(taskId)
                receiveClerkDao.insertRC(addTable)
            }
        }
    }

    /**
     * 对比，找出表里没有的并添加
     */
    fun updateNotHaveTaskRC(
        taskId: Int,
        data: List<ReceiveClerkBean>,
        callback: ((List<ReceiveClerkBean>?) -> Unit)
    ) {
        lifecycleOwner().lifecycleScope.launch {
            val receiveClerkDao = TmsDatabase.getDB().getReceiveClerkDao()
            // Runs one lookup per bean and only inserts the missing ones, so existing rows keep
            // their stored values.
            for (bean in data) {
                val queryTable = receiveClerkDao.queryTaskRC(taskId, bean.id)
                if (queryTable == null) {
                    val bean = bean.transformTable(taskId)
                    receiveClerkDao.insertRC(bean)
                }
            }
            // 重新查询一遍 Table
            queryTaskRAllRC(taskId) {
                callback.invoke(it)
            }
        }
    }
}
