/*
 * Builds the moderator flow for blocking or unblocking a room user's account or device from a room
 * detail fragment. blockStatusOperationDialog shows one menu row per block kind. A row for a block
 * the user already has leads to a confirmation that calls checkBlockStatus. A row for a block not
 * yet set asks for a reason, then a duration, then calls blockUser. In the toggles, block type 1
 * is the account and 2 is the device. Each network call toasts its result message and passes its
 * subscription to addDisposable.
 */
package com.norroro.mobile.feature.room.voicechat.fragment

import app.dialog.PopupButton
import com.norroro.mobile.data.service.UserService
import com.norroro.mobile.extend.colorOf
import com.norroro.mobile.feature.old.dialog.BannedReasonFillingDialog
import com.norroro.mobile.feature.room.common.BaseRoomDetailFragment
import com.norroro.mobile.feature.room.voicechat.other.createDualTextItem
import com.norroro.mobile.feature.room.voicechat.other.RoomActionMenus
import com.norroro.mobile.utils.observeOnMainThread
import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.BlockType
import com.pelnemex.xchat_core.bean.UserInfo

/**
 * 显示封禁方式选择弹窗
 */
fun BaseRoomDetailFragment<*, *>.blockStatusOperationDialog(userInfo: UserInfo) {
    // A block set by a different admin is shown as an informational two-text row, which is given
    // no click action here, unlike the single-text rows that route to the toggles.
    val isUserBlockFromAnotherAdmin = userInfo.isBlock() && !userInfo.isAccountBlockFromMe
    // The device flag is checked the same way as the account flag, using deviceBlock and
    // isDeviceBlockFromMe.
    val isDeviceBlockFromAnotherAdmin = userInfo.deviceBlock && !userInfo.isDeviceBlockFromMe
    val blockMenus = mutableListOf<PopupButton>().apply {
        if (isUserBlockFromAnotherAdmin) {
            add(
                createDualTextItem(
                    text = getString(R.string.s_1420_block_account),
                    textColor = R.color.color_666666.colorOf(),
                    secondText = getString(R.string.s_1590_this_account_has_been_banned_by_another_admin),
                    secondTextColor = R.color.color_FF2A2A.colorOf(),
                )
            )
        } else {
            // The label reads unblock when the account is already blocked: with isBlock true it
            // shows user_un_block, and a tap leads to the confirmation path.
            add(
                RoomActionMenus.createTextItem(
                    if (userInfo.isBlock) getString(R.string.user_un_block)
                    else getString(R.string.user_block_account)
                ) {
                    toggleAccountBlock(userInfo)
                }
            )
        }
        if (isDeviceBlockFromAnotherAdmin) {
            add(
                createDualTextItem(
                    text = getString(R.string.user_un_block_device),
                    textColor = R.color.color_666666.colorOf(),
                    secondText = getString(R.string.s_1590_this_device_has_been_banned_by_another_admin),
                    secondTextColor = R.color.color_FF2A2A.colorOf(),
                )
            )
        } else {
            add(
                RoomActionMenus.createTextItem(
                    if (userInfo.deviceBlock) getString(R.string.user_un_block_device)
                    else getString(R.string.user_block_device)
                ) {
                    toggleDeviceBlock(userInfo)
                }
            )
        }
    }
    // The popup shows two rows, account first and device second, with a cancel button.
    getDialogManager().showCommonPopupDialog(blockMenus, getString(R.string.s_cancel))
}

/**
 * Routes a tap by the current flag: a blocked account (type 1) goes to confirmation, and an
 * unblocked one goes to reason entry and then duration choice.
 */
private fun BaseRoomDetailFragment<*, *>.toggleAccountBlock(userInfo: UserInfo) {
    if (userInfo.isBlock) {
        cancelBlockedOperation(userInfo, 1)
    } else {
        showBannedReasonFillingDialog(userInfo, 1)
    }
}

/**
 * Same routing as toggleAccountBlock, but driven by deviceBlock and using block type 2.
 */
private fun BaseRoomDetailFragment<*, *>.toggleDeviceBlock(userInfo: UserInfo) {
    if (userInfo.deviceBlock) {
        cancelBlockedOperation(userInfo, 2)
    } else {
        showBannedReasonFillingDialog(userInfo, 2)
    }
}

/**
 * The service takes uid, duration, type and description in that order, which differs from this
 * function's parameter order. The subscription is handed to addDisposable.
 */
private fun BaseRoomDetailFragment<*, *>.blockUser(
    targetUID: Long,
    @BlockType blockType: Int,
    durationInDay: Int,
    blockDesc: String,
) {
    UserService.instance
        .blockUser(
            targetUID,
            durationInDay,
            blockType,
            blockDesc
        )
        .observeOnMainThread(onNext = { response ->
            toast(response.message)
        }, onError = { toast(it.localizedMessage) })
        .let { addDisposable(it) }
}

/**
 * The prompt is chosen from the flag of the kind given by blockType. From the toggles this is
 * reached only when that flag is set, so the unblock tip is the one shown there.
 */
private fun BaseRoomDetailFragment<*, *>.cancelBlockedOperation(
    userInfo: UserInfo,
    @BlockType blockType: Int,
) {
    // The flag of the block being handled: the device's for type 2.
    val tip = if (if (blockType == 2) userInfo.deviceBlock else userInfo.isBlock) {
        getString(R.string.user_un_block_tips, userInfo.nick)
    } else {
        getString(R.string.user_block_tips, userInfo.nick)
    }
    // checkBlockStatus is called with the uid and block type only after the user confirms. Its
    // response message is toasted, and the subscription is registered with addDisposable.
    getDialogManager().showConfirm(tip, true) {
        UserService.instance
            .checkBlockStatus(userInfo.uid, blockType)
            .observeOnMainThread(onNext = { response ->
                toast(response.message)
            }, onError = { toast(it.localizedMessage) })
            .let { addDisposable(it) }
    }
}

/**
 * Offers three duration rows. Each passes the same uid, type and reason to blockUser and differs
 * only in the duration value.
 */
private fun BaseRoomDetailFragment<*, *>.createBlockDayDialog(
    userInfo: UserInfo,
    @BlockType blockType: Int,
    blockDesc: String,
) {
    val blockMenus = listOf(
        RoomActionMenus.createTextItem(getBlockDayTipsByBlockType(blockType, 1)) {
            blockUser(userInfo.uid, blockType, 1, blockDesc)
        },
        RoomActionMenus.createTextItem(getBlockDayTipsByBlockType(blockType, 3)) {
            blockUser(userInfo.uid, blockType, 2, blockDesc)
        },
        RoomActionMenus.createTextItem(getBlockDayTipsByBlockType(blockType, 7)) {
            blockUser(userInfo.uid, blockType, 3, blockDesc)
        }
    )
    getDialogManager().showCommonPopupDialog(blockMenus, getString(R.string.s_cancel))
}

/**
 * Picks the label string by block type: 1 is the account, 2 is the device, and any other value
 * gets the behavior wording, with blockDay formatted in. For example, type 2 with 3 gives
 * user_block_device_day filled with "3".
 */
private fun BaseRoomDetailFragment<*, *>.getBlockDayTipsByBlockType(blockType: Int, blockDay: Byte): String {
    return when(blockType) {
        1 -> resources.getString(R.string.user_block_day, blockDay.toString())
        2 -> resources.getString(R.string.user_block_device_day, blockDay.toString())
        else -> resources.getString(R.string.user_block_behavior_day, blockDay.toString())
    }

}

/**
 * Entry point for a new block: the reason typed in BannedReasonFillingDialog is carried into
 * createBlockDayDialog, so blockUser is reached only after both dialogs.
 */
private fun BaseRoomDetailFragment<*, *>.showBannedReasonFillingDialog(
    userInfo: UserInfo,
    @BlockType blockType: Int,
) {
    // The dialog is shown on childFragmentManager, tagged with its simple class name.
    BannedReasonFillingDialog.newInstance()
        .apply {
            setOnReasonConfirmed { reason ->
                createBlockDayDialog(userInfo, blockType, reason)
            }
        }
        .show(childFragmentManager, BannedReasonFillingDialog::class.simpleName)
}
