/*
 * Result callback for the mission-info request. On success with usable data, it builds a
 * RedPackageRecordModel from the response, shows a DailyCheckInListDialog on the given
 * MainActivity, and stores that dialog in activity.checkInDialog.
 */
package com.norroro.mobile.feature.old.activity

import com.norroro.mobile.feature.old.dialog.DailyCheckInListDialog
import com.norroro.mobile.feature.old.dialog.RedPackageRecordModel
import com.pelnemex.erban.libcommon.base.ServiceResult
import com.pelnemex.xchat_core.bean.SilverCoinGetMissionInfoResponse

internal class DailyCheckInDetailsHandler(private val activity: MainActivity) :
    (ServiceResult<SilverCoinGetMissionInfoResponse>) -> Unit {
    override operator fun invoke(serviceResult: ServiceResult<SilverCoinGetMissionInfoResponse>) {
        if (serviceResult.isSuccess) {
            val response = serviceResult.data
            // Shows nothing when data is null or signStatus is true; failed results are also
            // ignored.
            if (response == null || response.signStatus) {
                return
            }

            val model = RedPackageRecordModel.fromResponse(response)
            val checkinDialog = DailyCheckInListDialog(activity, model)
            checkinDialog.show()
            activity.checkInDialog = checkinDialog
        }
    }
}
