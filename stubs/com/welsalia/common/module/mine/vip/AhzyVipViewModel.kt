// Plain stand-in for the maker's billing library (com.welsalia.common): the price text of a VIP good.
package com.welsalia.common.module.mine.vip

import com.welsalia.common.data.bean.GoodInfo
import java.math.BigDecimal

object AhzyVipViewModel {

    /** The price to pay when [reduced], else the price before the reduction; without trailing zeros. */
    fun priceText(goodInfo: GoodInfo, reduced: Boolean): String {
        val price = (if (reduced) goodInfo.price else goodInfo.originalPrice ?: goodInfo.price) ?: return ""
        return BigDecimal.valueOf(price).stripTrailingZeros().toPlainString()
    }
}
