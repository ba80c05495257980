/*
 * Backs the history screen with the stored AI creation records from Room as LiveData, flags for
 * edit mode, select-all and finished deletes, and deletion by list position.
 */
package com.torrolia.bluemountaindocument.module.ai

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alnenor.xhundredquestionssearchq.database.RoomManager
import com.alnenor.xhundredquestionssearchq.database.table.AICreate
import com.torrolia.bluemountaindocument.module.base.BaseViewModel
import dao.AICreateDao

class AICreateHistoryViewModel(
    app: Application
) : BaseViewModel(app) {

    private val dao: AICreateDao by lazy {
        RoomManager.getDatabase().aiCreateDao()
    }

    val allSelected: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Reading the dao here makes RoomManager.getDatabase() run as soon as the view model is built.
     */
    val historyList: LiveData<List<AICreate>> = dao.observeAll()

    val editMode = MutableLiveData(false)
    val deleted = MutableLiveData(false)

    override fun initData() {
    }

    fun deleteHistory(selectPosition: List<Int>) {
        if (selectPosition.isEmpty()) {
            showToast("请选择需要删除的历史")
            return
        }
        execute {
            // Positions map onto the current list snapshot; positions [0, 2] over ids 7, 9, 4 give
            // [7, 4].
            historyList.value?.let {
                val ids = arrayListOf<Long>()
                selectPosition.forEach { position ->
                    val history = it[position]
                    ids.add(history.id)
                }
                dao.deleteByIds(ids)
            }
        }.onSuccess {
            // LiveData notifies observers even when the value is already true, so each successful
            // delete reaches the activity.
            deleted.value = true
        }
    }

}
