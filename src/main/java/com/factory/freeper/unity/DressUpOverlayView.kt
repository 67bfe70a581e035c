/*
 * Builds the dress-up overlay: a title bar, three shortcut tabs, a horizontal row of category
 * titles and a three-column grid of dress items. Every shortcut or title tap goes through
 * changeTitleSelect, which marks one title selected and calls initData to rebuild the grid from
 * DressMockHelper data. Tapping a grid cell sends a fixed message to Unity through UnityMessenger
 * and moves the single selected cell. setUserId shows the bottom and menu layouts only when the id
 * equals the signed-in uid.
 */
package com.factory.freeper.unity

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.factory.framework.cement.CementAdapter
import com.factory.framework.cement.CementModel
import com.factory.framework.ext.beVisibleIf
import com.factory.framework.utils.StatusBarUtil
import com.factory.framework.utils.UIUtils
import com.factory.freeper.R
import com.factory.freeper.account.AccountManager
import com.factory.freeper.databinding.ItemTitleBinding
import com.factory.freeper.databinding.ViewDressUpUnityOverlayBinding
import com.factory.freeper.unity.cell.DressItemCell
import com.factory.freeper.unity.cell.DressItemColorCell
import com.factory.freeper.unity.cell.DressItemTitleCell
import com.factory.freeper.unity.domain.DressData
import com.factory.freeper.unity.domain.DressMockHelper
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import java.util.Locale

class DressUpOverlayView : FrameLayout {
    private val adapter = CementAdapter()
    /**
     * Inflated and attached at construction; it is declared above the init block because Kotlin
     * runs initializers in declaration order, and init already uses it.
     */
    val binding = ViewDressUpUnityOverlayBinding.inflate(LayoutInflater.from(context), this, true)

    private var lastSelectTitleView: TextView? = null
    private val titleViews = mutableListOf<TextView>()
    private var lastSelectCell: DressItemCell? = null
    var onClothChangeListener: ((DressData) -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        StatusBarUtil.setContentViewMargin<View>(
            UIUtils.getActivityFromView(binding.titleBar),
            binding.titleBar,
            0
        )
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                UIUtils.getActivityFromView(binding.titleBar).finish()
            }

            override fun onRightClick(titleBar: TitleBar) {
                UIUtils.getActivityFromView(binding.titleBar).finish()
            }
        })
        binding.face.setOnClickListener {
            binding.sculpt.isSelected = false
            binding.mood.isSelected = false
            binding.face.isSelected = true
            binding.scrollView.fullScroll(View.FOCUS_LEFT)
            changeTitleSelect(0)
        }
        binding.sculpt.setOnClickListener {
            binding.sculpt.isSelected = true
            binding.mood.isSelected = false
            binding.face.isSelected = false
            // Roughly centers the fifth title, assuming equal title widths: a 1080 px screen with
            // 100 px titles scrolls to 540 - 350 = 190. Before layout the width is 0, so it
            // scrolls to half the screen width.
            binding.scrollView.smoothScrollTo(
                UIUtils.getScreenWidth() / 2 - (titleViews[0].width * 3.5f).toInt(),
                0
            )
            // Index 4 is the fifth of the eight titles below.
            changeTitleSelect(4)
        }
        binding.mood.setOnClickListener {
            binding.sculpt.isSelected = false
            binding.mood.isSelected = true
            binding.face.isSelected = false
            binding.scrollView.fullScroll(FOCUS_RIGHT)
            changeTitleSelect(titleViews.size - 1)
        }
        binding.face.isSelected = true

        val titles = listOf(
            context.getString(R.string.unity_face),
            context.getString(R.string.unity_header),
            context.getString(R.string.unity_makeup),
            context.getString(R.string.unity_hair),
            context.getString(R.string.unity_set),
            context.getString(R.string.unity_top),
            context.getString(R.string.unity_bottoms),
            context.getString(R.string.unity_mood)
        )
        // Titles are added to titleContentView and titleViews in the same order as this list, so a
        // list index equals a title position.
        titles.forEachIndexed { index, s ->
            Log.i("DressUp", "unity文字:$s,当前语言:${Locale.getDefault().language}")
            val titleBind = ItemTitleBinding.inflate(LayoutInflater.from(context))
            binding.titleContentView.addView(titleBind.root)
            titleViews.add(titleBind.title)
            titleBind.title.text = s
            titleBind.title.setOnClickListener {
                changeTitleSelect(index)
            }
        }

        val manager = GridLayoutManager(context, 3)
        // Span sizes come from the adapter per model rather than one column each.
        manager.spanSizeLookup = adapter.spanSizeLookup
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = adapter
        // Must run after titleViews is filled, or titleViews[0] would throw; it also loads the
        // first grid.
        changeTitleSelect(0)
    }

    fun setUserId(userId: String) {
        val show = userId == AccountManager.getUid()
        binding.bottomLayout.beVisibleIf(show)
        binding.menuLayout.beVisibleIf(show)
    }

    private fun changeTitleSelect(index: Int) {
        val view = titleViews[index]
        lastSelectTitleView?.isSelected = false
        lastSelectTitleView = view
        lastSelectTitleView?.isSelected = true
        // Only index 0 loads face data; all seven other titles load the same "head" data.
        if (index == 0) {
            initData("face")
        } else {
            initData("head")
        }
    }

    private fun initData(type: String) {
        val faceData = DressMockHelper.getFaceData(type)
        val adapters = mutableListOf<CementModel<*>>()
        // The face list starts with a header, a color cell and a second header before the item
        // cells.
        if ("face" == type) {
            adapters.add(DressItemTitleCell("肤色"))
            adapters.add(DressItemColorCell {
                UnityMessenger.sendMessageToUnity(UnityMessenger.TYPE_HAIR_COLOR)
            })
            adapters.add(DressItemTitleCell("脸型"))
        }
        faceData.forEach {
            // Here it is the data item and cell the clicked cell; an item of type "face" sends
            // TYPE_HAIR_SHAPE, any other type sends TYPE_CLOTH.
            adapters.add(DressItemCell(it) { cell ->
                if (it.type == "face") {
                    UnityMessenger.sendMessageToUnity(UnityMessenger.TYPE_HAIR_SHAPE)
                } else {
                    UnityMessenger.sendMessageToUnity(UnityMessenger.TYPE_CLOTH)
                }
                // Keeps at most one cell selected: the previous cell is unselected before the
                // clicked one is selected.
                lastSelectCell?.unSelect()
                lastSelectCell = cell
                lastSelectCell?.select()
            })
        }
        // Replaces the whole grid, so switching titles discards the previous list.
        adapter.replaceAllModels(adapters)
    }

}
