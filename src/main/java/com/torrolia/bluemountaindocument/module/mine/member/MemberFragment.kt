/*
 * Draws the goods by hand into goodsLl rather than with an adapter. Every change of the goods or
 * the selection redraws all rows, so each row's background always matches selectedGood. Tapping a
 * row selects its good, and the pay button buys the current selection through the view model.
 */
package com.torrolia.bluemountaindocument.module.mine.member

import android.os.Bundle
import android.view.View
import com.torrolia.bluemountaindocument.R
import com.torrolia.bluemountaindocument.databinding.FragmentMemberBinding
import com.torrolia.bluemountaindocument.databinding.MemberItemBinding
import com.torrolia.bluemountaindocument.module.base.MYBaseFragment
import com.welsalia.base.util.IntentUtil
import com.welsalia.common.data.bean.GoodInfo
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The member page: the VIP goods, one of them selected, and the pay button. */
class MemberFragment : MYBaseFragment<FragmentMemberBinding, MemberViewModel>() {

    override val viewModel by viewModel<MemberViewModel>()

    /**
     * Icons repeat by position: the fourth good (index 3) gets the first icon, since 3 % 3 = 0.
     */
    private val icons = intArrayOf(R.drawable.member_item_ic_1, R.drawable.member_item_ic_2, R.drawable.member_item_ic_3)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBar?.setTitle(R.string.member_title)
        (arguments?.getSerializable(EXTRA_GOOD_INFO) as? GoodInfo)?.let { viewModel.select(it) }
        binding.viewModel = viewModel
        viewModel.goods.observe(viewLifecycleOwner) { showGoods(it) }
        // A new selection redraws every row so that only the selected one gets the highlighted
        // background.
        viewModel.selectedGood.observe(viewLifecycleOwner) { showGoods(viewModel.goods.value.orEmpty()) }
        binding.payBtn.setOnClickListener { viewModel.pay(requireActivity()) }
    }

    private fun showGoods(goods: List<GoodInfo>) {
        // Old rows are removed first, or each redraw would add a second copy of the list.
        binding.goodsLl.removeAllViews()
        goods.forEachIndexed { index, good ->
            val item = MemberItemBinding.inflate(layoutInflater, binding.goodsLl, true)
            item.title = good.name
            // A good without a price shows as 0.0.
            item.content = getString(R.string.member_price, good.price ?: 0.0)
            item.imgRs = icons[index % icons.size]
            // Applies the bound values now rather than at the next frame.
            item.executePendingBindings()
            // Uses GoodInfo's equals, so the good from the arguments matches a listed good only if
            // they compare equal.
            val selected = good == viewModel.selectedGood.value
            item.root.setBackgroundResource(if (selected) R.drawable.vip_good_s_bg else R.drawable.vip_good_n_bg)
            item.root.setOnClickListener { viewModel.select(good) }
        }
    }

    companion object {
        const val EXTRA_GOOD_INFO = "goodInfo"

        /** Opens the member page from [any] (a Context or a Fragment), with [goodInfo] selected when given. */
        fun start(any: Any, goodInfo: GoodInfo? = null) {
            // With no goodInfo the extra is null, the cast in onViewCreated gives null, and
            // nothing is preselected.
            IntentUtil.create(any).putExtra(EXTRA_GOOD_INFO, goodInfo).startFragment(MemberFragment::class.java)
        }
    }
}
