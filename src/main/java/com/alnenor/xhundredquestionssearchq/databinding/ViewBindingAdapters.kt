/*
 * Binding adapters for goods and account screens. They build a repeating countdown and price text
 * from GoodInfo, set visibility from the global user LiveData's login or membership state, and
 * optionally tint images with the theme's primary colour. The observing adapters need a view-tree
 * lifecycle owner at bind time, or the !! throws.
 */
package com.alnenor.xhundredquestionssearchq.databinding

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import androidx.appcompat.R

@BindingAdapter(
    value = ["bindGoodCountDown", "bindGoodCountDownStartTime", "bindGoodCountDownCurrentTime", "bindGoodCountDownPrefix"],
    requireAll = false
)
/**
 * Nothing changes unless goodInfo, startTime and currentTime are all bound.
 */
fun TextView.setCountDownText(goodInfo: GoodInfo?, startTime: Long?, currentTime: Long?, prefix: String?) {
    if (goodInfo != null && startTime != null && currentTime != null) {
        if (goodInfo.limitTimeSwitch == true && goodInfo.limitTime != null) {
            visibility = View.VISIBLE
            // Elapsed seconds wrap modulo limitTime, so the countdown restarts every period. For
            // example, with limitTime 3600 and 5000000 ms elapsed: 5000 % 3600 = 1400, which shows
            // 2200 seconds. It never reaches zero.
            text = formatCountDown(
                goodInfo.limitTime!!.toLong() - ((currentTime - startTime) / 1000) % goodInfo.limitTime!!,
                prefix
            )
        } else {
            visibility = View.INVISIBLE
        }
    }
}

/**
 * Splits seconds into zero-padded hours, minutes and seconds; for example, 2200 gives 00:36:40.
 * Hours are not capped at 24, and the prefix becomes part of the format string.
 */
fun formatCountDown(seconds: Long, prefix: String?): String {
    val hours = seconds / (60 * 60) // 计算小时数
    val remainingSeconds = seconds % (60 * 60) // 计算剩余的秒数
    val minutes = remainingSeconds / 60 // 计算分钟数
    val secondsLeft = remainingSeconds % 60 // 计算剩余的秒数

    val formatString = prefix.orEmpty() + "%02d:%02d:%02d"
    return String.format(formatString, hours, minutes, secondsLeft)
}


@BindingAdapter(
    value = ["bindGoodPayPrice", "bindSymbol", "bindReduced"],
    requireAll = false
)
fun TextView.setGoodPriceText(
    goodInfo: GoodInfo?,
    symbol: String?,
    reduced: Boolean?,
) {
    goodInfo ?: return

    // A null or empty symbol adds nothing, and reduced defaults to false when unbound.
    text = "${symbol?.takeIf { it.isNotEmpty() } ?: ""}${
        AhzyVipViewModel.priceText(
            goodInfo,
            reduced ?: false
        )
    }"
}

@BindingAdapter("bindUserLoginDisplay")
fun View.setUserLoginDisplay(visible: Boolean) {
    // Reads the user only once, at bind time. visible=true shows the view when logged in; false
    // shows it when logged out. INVISIBLE keeps the layout space.
    AhzyGlobalLiveData.oAhzyUserLiveData.value?.let {
        visibility = if (visible) View.VISIBLE else View.INVISIBLE
    } ?: also {
        visibility = if (visible) View.INVISIBLE else View.VISIBLE
    }
}

@BindingAdapter("bindUserLoginExist")
fun View.setUserLoginExist(exist: Boolean) {
    // Runs on every user emission, but decides by rereading the LiveData value.
    val observer: (User?) -> Unit = { v: User? ->
        AhzyGlobalLiveData.oAhzyUserLiveData.value?.let {
            visibility = if (exist) View.VISIBLE else View.GONE
        } ?: also {
            visibility = if (exist) View.GONE else View.VISIBLE
        }
    }
    // 观察LiveData
    AhzyGlobalLiveData.oAhzyUserLiveData
        .observe(this.findViewTreeLifecycleOwner()!!, observer)
}

@BindingAdapter("bindUserMemberDisplay")
fun View.setUserMemberDisplay(visible: Boolean) {
    // A null user counts as a non-member.
    val observer = { v: User? ->
        if (v?.mStatus == true) {
            visibility = if (visible) View.VISIBLE else View.INVISIBLE

        } else {
            visibility = if (visible) View.INVISIBLE else View.VISIBLE
        }
    }
    AhzyGlobalLiveData.oAhzyUserLiveData
        .observe(this.findViewTreeLifecycleOwner()!!, observer)
}

@BindingAdapter("bindUserMemberExist")
fun View.setUserMemberExist(exist: Boolean) {
    val observer = { v: User? ->
        if (v?.mStatus == true) {
            visibility = if (exist) View.VISIBLE else View.GONE

        } else {
            visibility = if (exist) View.GONE else View.VISIBLE

        }
    }
    AhzyGlobalLiveData.oAhzyUserLiveData
        .observe(this.findViewTreeLifecycleOwner()!!, observer)
}



@BindingAdapter("tintPrimaryColor")
fun ImageView.setPrimaryTint(isTint: Boolean) {
    if (isTint) {
        try {
            // Falls back to green when colorPrimary can't be resolved, and recycles the TypedArray
            // afterwards.
            context.obtainStyledAttributes(intArrayOf(R.attr.colorPrimary)).apply {
                imageTintList = ColorStateList.valueOf(getColor(0, Color.GREEN))
                recycle()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    } else {
        // Clears any earlier tint from a reused view.
        imageTintList = null
    }
}
