package com.image.processing.module.image_watermark.decal

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.image.processing.R
import com.image.processing.data.bean.ImageBean
import event.ImageModelEvent
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.FileOutputStream

/**
 * The decal tabs of the editor: a tab per decal group, a grid of its decals. A tapped decal is written to
 * a picture file and posted as an ImageModelEvent, which the editor turns into a sticker.
 */
class DecalTabFragment : Fragment() {

    private val groups = listOf(
        "自然" to listOf(R.drawable.decal_sun, R.drawable.decal_leaf, R.drawable.decal_sky),
        "方块" to listOf(R.drawable.decal_brick, R.drawable.decal_grape, R.drawable.decal_ink)
    )

    private val adapter = object : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_decal) {
        override fun convert(holder: BaseViewHolder, item: Int) {
            holder.getView<ImageView>(R.id.decalImage).setImageResource(item)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_decal_tab, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.decalList)
        list.layoutManager = GridLayoutManager(requireContext(), 4)
        list.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> postDecal(adapter.getItem(position)) }
        val tabs = view.findViewById<TabLayout>(R.id.decalTabs)
        groups.forEach { tabs.addTab(tabs.newTab().setText(it.first)) }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                adapter.setList(groups[tab.position].second)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        adapter.setList(groups.first().second)
    }

    private fun postDecal(res: Int) {
        val drawable = ContextCompat.getDrawable(requireContext(), res) ?: return
        val size = (DECAL_DP * resources.displayMetrics.density).toInt()
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, size, size)
        drawable.draw(Canvas(bitmap))
        val file = File(requireContext().cacheDir, "decal_${resources.getResourceEntryName(res)}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        EventBus.getDefault().post(ImageModelEvent(ImageBean(file.absolutePath)))
    }

    companion object {
        private const val DECAL_DP = 96
    }
}
