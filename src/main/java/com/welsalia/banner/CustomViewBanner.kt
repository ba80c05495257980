/*
 * Shows a carousel whose pages are inflated from a layout the caller passes in, using data
 * binding, and filled by a caller callback. setData casts the inherited banner to a typed Banner,
 * attaches a circle indicator and installs the nested adapter. The adapter inflates one binding
 * per holder in onCreateHolder and keeps it in the holder. onBindView then hands that binding, the
 * item and its position to onLoadItem.
 */
package com.welsalia.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator

class CustomViewBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    BaseBanner(context, attrs, defStyleAttr) {


    fun <T, VB : ViewDataBinding> setData(
        @LayoutRes itemLayoutId: Int,
        dataList: List<T>,
        onLoadItem: (binding: VB, data: T, position: Int) -> Unit
    ) {
        @Suppress("UNCHECKED_CAST")
        val banner = this.getBanner() as Banner<T, CustomViewBannerAdapter<T, VB>>
        // Each setData call installs a new CircleIndicator alongside the new adapter.
        banner.setIndicator(CircleIndicator(context))
        banner.setAdapter(
            CustomViewBannerAdapter(
                itemLayoutId = itemLayoutId,
                dataList,
                onLoadItem
            ))
    }



    class CustomViewBannerAdapter<T, VB : ViewDataBinding>(
        val itemLayoutId: Int,
        val dataList: List<T>,
        val onLoadItem: (binding: VB, data: T, position: Int) -> Unit
    ) :
        BannerAdapter<T, CustomViewBannerAdapter.CustomViewHolder<VB>>(dataList) {

            class CustomViewHolder<VB: ViewDataBinding>(val binding: VB): RecyclerView.ViewHolder(binding.root) {

            }


        override fun onBindView(holder: CustomViewHolder<VB>, data: T, position: Int, size: Int) {
            this.onLoadItem(holder.binding, data, position)
        }

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): CustomViewHolder<VB> {
            // attachToParent is false because the RecyclerView adds the holder's root view itself.
            val vd = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), itemLayoutId, parent, false
            )
            // VB is erased at runtime, so a layout whose binding class differs from VB does not
            // fail here; the ClassCastException surfaces only where onLoadItem uses the binding as
            // VB.
            @Suppress("UNCHECKED_CAST")
            return CustomViewHolder(vd as VB)
        }
    }

}
