/*
 * Adds tap-driven selection to data-bound lists. A row click first goes to onItemPicked, then by
 * the current SelectModel to the plain click listener (none), the single toggle or the multiple
 * toggle. Both toggles edit the shared selectedPositions list, redraw affected rows with
 * notifyItemChanged and report through SingleSelect or MultipleSelect callbacks. convert later
 * reads that list to hand each row's selected flag to the subclass's bindItem. Positions are
 * stored rather than items, so a selection stays with its index when the data list changes.
 */
package com.torrolia.bluemountaindocument.module.ai.adapter

import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import java.io.Serializable

abstract class BaseSelectRecyclerViewAdapter<T, BD : ViewDataBinding>(@LayoutRes private val layoutResId: Int) :
    BaseRecyclerViewAdapter<T, BD>(layoutResId) {

    init {
        //空监听器：使条目点击生效，点击处理见 setOnItemClick
        setOnItemClickListener { _, _, _ -> }
    }

    /**
     * 设置默认选中项
     * [position] -> 默认选中的某一项
     */
    fun setDefSelectPosition(position: Int, needCallBack: Boolean = false) {
        // In single mode this is a toggle, so selecting a position that is already selected
        // deselects it when deselection is allowed. needCallBack only suppresses the deselect
        // callback; a new selection always notifies singleSelectListener.
        when (selectModel) {
            // In none mode the position is only recorded: no redraw and no callback happen.
            SelectModel.none -> selectedPositions.add(position)
            SelectModel.single -> {
                onSingleSelect(position, needCallBack)
            }

            SelectModel.multiple -> {
                onMultipleSelect(position, needCallBack)
            }
        }
    }

    /**
     * Only invoked for clicks in none mode.
     */
    private var adapterItemClickListener: ((position: Int) -> Unit)? = null

    /**
     * 单拉条目点击回调
     */
    fun setOnAdapterItemClickListener(onAdapterItemClickListener: (position: Int) -> Unit) {
        this.adapterItemClickListener = onAdapterItemClickListener
    }

    /**
     * 数据项，多次选择监听器
     */
    private var multipleSelectListener: ((MultipleSelect<T>) -> Unit)? = null

    /**
     * 数据项，多次选择监听回调
     */
    fun setOnMultipleSelectListener(onMultipleSelectListener: ((MultipleSelect<T>) -> Unit)) {
        multipleSelectListener = onMultipleSelectListener
    }

    /**
     * 数据项，单次选择监听器
     */
    private var singleSelectListener: ((SingleSelect<T>) -> Unit)? = null

    /**
     * 数据项，单次选择监听回调
     * 用于：检测选择项最终返回值
     */
    fun setOnSingleSelectListener(onSingleSelectListener: ((SingleSelect<T>) -> Unit)) {
        singleSelectListener = onSingleSelectListener
    }

    /**
     * 选择类型model
     */
    enum class SelectModel {
        /** 无选项  */
        none,

        /** 单次选择  */
        single,

        /** 多次选择  */
        multiple
    }

    /**
     * 设置选择类型model
     * @param selectModel 选择类型model
     */
    open fun setSelectModel(selectModel: SelectModel) {
        this.selectModel = selectModel
    }

    /**
     * 获取选择类型model
     */
    fun getSelectModel(): SelectModel = selectModel

    /**
     * 单选模式下，已选中的条目再次点击时能否取消选中
     */
    protected open fun isDeselectable(): Boolean {
        return true
    }

    /**
     * 选择类型model
     */
    private var selectModel: SelectModel = SelectModel.single

    /**
     * 已选择的条目下标
     */
    protected val selectedPositions: MutableList<Int> = ArrayList()

    /**
     * 已选择的条目下标（副本）
     */
    val selectPosition: List<Int> get() = selectedPositions.toList()

    /**
     * 对选择所有的数据项进行设置；
     * @param selectAll true全选   false全不选
     */
    fun selectAll(selectAll: Boolean) {
        // Only single mode returns early; in none mode the rows are still toggled through
        // onMultipleSelect.
        if (selectModel == SelectModel.single) return
        if (selectAll) {
            //剩余要选的Range
            val surplusSelect: List<Int> = (0 until itemCount).subtract(selectedPositions).toList()
            for (i in surplusSelect) {
                onMultipleSelect(i)
            }
        } else {
            //全部取消
            val positionList = ArrayList<Int>()
            positionList.addAll(selectedPositions)
            for (i in positionList) {
                onMultipleSelect(i)
            }
        }
    }

    /**
     * 清空所有已选择的条目下标
     */
    fun clearSelect(immediately: Boolean = true) {
        // No selection callback fires here.
        if (selectedPositions.isEmpty()) return
        // Positions are copied before clearing so that the old rows can still be redrawn as
        // unselected.
        val positionList = ArrayList<Int>()
        positionList.addAll(selectedPositions)
        selectedPositions.clear()
        // With immediately false, rows keep showing as selected until they are next bound.
        if (immediately) for (i in positionList) {
            notifyItemChanged(i)
        }
    }

    /**
     * Subclasses may override this to decide selection from the item instead of the stored
     * position.
     */
    open fun isPositionSelected(item: T, position: Int): Boolean {
        return selectedPositions.contains(position)
    }

    /**
     * 判断xx项是否被选择
     */
    private fun isItemSelected(item: T, itemPosition: Int): Boolean {
        return selectedPositions.run {
            // When nothing is selected, the override is never consulted, so every row binds as
            // unselected.
            if (isEmpty()) return@run false
            return@run isPositionSelected(item, itemPosition)
        }
    }

    /**
     * isDeselectable is read once, on first use; a subclass's later result is not seen.
     */
    private val deselectable = lazy { isDeselectable() }
    protected fun isDeselectableCached() = deselectable.value

    override fun convert(holder: BaseDataBindingHolder<BD>, item: T) {
        holder.dataBinding?.run {
            // The position is looked up from the item in the data list, then passed along with its
            // selected flag.
            val itemPosition = getItemPosition(item)
            bindItem(this, item, itemPosition, isItemSelected(item, itemPosition))
        }
    }

    protected abstract fun bindItem(binding: BD, item: T, position: Int, isSelect: Boolean)

    override fun setOnItemClick(v: View, position: Int) {
        // Runs before any selection change, in every mode.
        onItemPicked(position, getItem(position))
        when (selectModel) {
            SelectModel.none -> invokeAdapterItemClick(position)
            SelectModel.single -> onSingleSelect(position)
            SelectModel.multiple -> onMultipleSelect(position)
        }
    }

    protected open fun onItemPicked(position: Int, item: T) {}

    protected fun invokeAdapterItemClick(position: Int) {
        adapterItemClickListener?.invoke(position)
    }

    /**
     * 单拉条目选中回调
     */
    protected fun onSingleSelect(position: Int, needCallBack: Boolean = true) {
        // Example: with [2] selected, tapping 5 gives [5], redraws rows 2 and 5 and reports (true,
        // item 5, 5). Tapping 2 again clears the list when deselection is allowed; otherwise
        // nothing changes.
        var needNotifyItem = true
        // With nothing selected the tap selects. The listener fires whatever needCallBack says.
        if (selectedPositions.isEmpty()) {
            selectedPositions.add(position)
            singleSelectListener?.invoke(SingleSelect(true, getItem(position), position))
        } else {
            val first = selectedPositions.first()
            if (first == position) {
                if (isDeselectableCached()) {
                    //单选条目可取消选中
                    selectedPositions.clear()
                    if (needCallBack) singleSelectListener?.invoke(
                        SingleSelect(
                            false,
                            getItem(position),
                            position
                        )
                    )
                } else needNotifyItem = false
            } else {
                selectedPositions.clear()
                selectedPositions.add(position)
                // The previously selected row is redrawn so that it shows as unselected.
                notifyItemChanged(first)
                singleSelectListener?.invoke(SingleSelect(true, getItem(position), position))
            }
        }
        if (needNotifyItem) notifyItemChanged(position)
    }

    /**
     * 多条目选中回调
     */
    protected fun onMultipleSelect(position: Int, needCallBack: Boolean = true) {
        // The same call both selects and deselects, depending on whether the position is already
        // in the list.
        if (!selectedPositions.contains(position)) {
            selectedPositions.add(position)
        } else {
            selectedPositions.remove(position)
        }
        notifyItemChanged(position)
        //当前所有已选择数据项
        val selectItemList = ArrayList<T>(selectedPositions.size).apply {
            // Items follow selection order, not list order; for example, choosing 3 and then 1
            // gives [item3, item1].
            for (itemPosition in selectedPositions) add(data[itemPosition])
        }
        // allItemSelect compares the count of selections with itemCount; for example, 5 selected
        // of 5 reports true.
        if (needCallBack) multipleSelectListener?.invoke(
            MultipleSelect(
                selectedPositions.isNotEmpty(),
                selectedPositions,
                selectItemList,
                position,
                selectedPositions.size == itemCount
            )
        )//多选回调
    }

    /**
     * @property hasSelect   当前是否有选择的
     * @property selectIndex  当前选择的所有的条目下标
     * @property selectItemList  当前所有已选择数据项
     * @property currentPosition 当前选择的条目下标
     * @property allItemSelect 当前是否全选
     */
    data class MultipleSelect<T>(
        val hasSelect: Boolean,
        val selectIndex: List<Int>,
        val selectItemList: List<T>,
        val currentPosition: Int,
        val allItemSelect: Boolean,
    ) : Serializable

    /**
     * @property isSelect   是否选中当前项
     * @property item     当前选择项
     * @property currentPosition 当前选择的条目下标
     */
    data class SingleSelect<T>(
        val isSelect: Boolean,
        val item: T,
        val currentPosition: Int,
    ) : Serializable
}
