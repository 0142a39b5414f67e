/*
 * Binds one gift entry: price, name and a square image of size imageSize. A tap on the row passes
 * the gift's id to the onClickListener supplied by whoever builds the model. The listener set in
 * bindItem is removed again in unbind, so the two steps must stay paired.
 */
package app.pk.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.norroro.mobile.component.epoxy.ViewBindingEpoxyModel
import com.norroro.mobile.component.epoxy.ViewBindingHolder
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ItemPkBattleItemBinding
import com.pelnemex.xchat_core.bean.GiftInfo
import dimens.Dimens2
import app.image.loadImageInternal

@EpoxyModelClass
abstract class PkBattleItem : ViewBindingEpoxyModel<ItemPkBattleItemBinding>() {
    private val imageSize = Dimens2.size50DpAlt

    @EpoxyAttribute
    lateinit var model: GiftInfo

    @EpoxyAttribute
    lateinit var onClickListener: ((giftId: Int) -> Unit)

    override fun ItemPkBattleItemBinding.bindItem() {
        llItem.setOnClickListener {
            // model is read when the tap happens, so the id passed is the one from the model bound
            // to this view at that moment.
            onClickListener.invoke(model.giftId)
        }
        tvGoldPrice.text = model.goldPrice.toString()
        tvGiftName.text = model.giftName
        ivBattleItemImage.loadImageInternal(ivBattleItemImage.context, model.giftUrl, imageSize, imageSize)
    }

    override fun unbind(holder: ViewBindingHolder) {
        super.unbind(holder)
        (holder.viewBinding as ItemPkBattleItemBinding).unbindViews()
    }

    private fun ItemPkBattleItemBinding.unbindViews() {
        // Dropping the listener means a recycled row no longer holds this model's lambda until it
        // is bound again.
        llItem.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_pk_battle_item
    }
}
