package com.factory.freeper.main.cell

import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import com.factory.framework.AppFrameWork
import com.factory.framework.cement.CementAdapter
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.framework.ui.swipcard.CardItemTouchHelperCallback
import com.factory.framework.ui.swipcard.CardLayoutManager
import com.factory.freeper.R
import com.factory.freeper.databinding.CellDigitalMallMainBinding
import com.factory.freeper.digital.DigitalMainActivity
import com.factory.freeper.main.domain.MainNFTMallList

open class DigitalMallMainCell(val mallList: MainNFTMallList) : CementModel<DigitalMallMainCell.ViewHolder>() {
  private val viewHolderCreator = object : IViewHolderCreator<ViewHolder> {
    override fun create(itemView: View): ViewHolder {
      // The holder gets the model's mallList so it can build its cards when it is created.
      return ViewHolder(itemView, mallList)
    }
  }

  override fun getLayoutRes() = R.layout.cell_digital_mall_main

  override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> = viewHolderCreator

  class ViewHolder(itemView: View, mallList: MainNFTMallList) : CementViewHolder(itemView) {

    val binding: CellDigitalMallMainBinding = CellDigitalMallMainBinding.bind(itemView)

    private val adapter = CementAdapter()

    /** The list the cards were last built from; bindData rebuilds them only for another list. */
    var shownList: MainNFTMallList = mallList
      private set

    init {
      // The callback and the adapter are given the same adapter models.
      val target = CardItemTouchHelperCallback(adapter, adapter.getModels())
      val touchHelper = ItemTouchHelper(target)
      // The order is forced: the layout manager needs the touch helper, and the touch helper needs
      // the callback.
      val layoutManager = CardLayoutManager(binding.cardStackView, touchHelper)
      // The callback is only wired to the layout manager's current top view once that manager
      // exists.
      target.setViewObtain {
        return@setViewObtain layoutManager.getCurrentView()
      }
      binding.cardStackView.layoutManager = layoutManager
      touchHelper.attachToRecyclerView(binding.cardStackView)
      binding.cardStackView.adapter = adapter
      binding.title.setOnClickListener {
        DigitalMainActivity.launch(AppFrameWork.getCurrentActivity())
      }
      // The cards are first set from the mallList given at creation; bindData replaces them when
      // the holder is bound to another list.
      showCards(mallList)
    }

    fun showCards(list: MainNFTMallList) {
      shownList = list
      val models = ArrayList<CementModel<*>>()
      // Each card gets its position in the list, which it shows one-based.
      list.list.forEachIndexed { index, it ->
        models.add(DigitalMallMainCardCell(index, it))
      }
      adapter.replaceAllModels(models)
    }
  }

  override fun bindData(holder: ViewHolder) {
    super.bindData(holder)
    // A rebind of the same list keeps the cards where the user swiped them.
    if (holder.shownList !== mallList) {
      holder.showCards(mallList)
    }
  }
}
