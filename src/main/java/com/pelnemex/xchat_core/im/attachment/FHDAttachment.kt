/*
 * Parses an fhd message into one of two models, chosen by the second type.
 */
package com.pelnemex.xchat_core.im.attachment

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.pelnemex.xchat_core.bean.FHDExpiredModel
import com.pelnemex.xchat_core.bean.FHDStateModel

class FHDAttachment(first: Int, second: Int) : IMCustomAttachment(first, second) {

    //fhdExpired过期自定义消息
    var fhdExpiredModel: FHDExpiredModel? = null
        private set

    //fhdState状态自定义消息
    var fhdStateModel: FHDStateModel? = null
        private set

    override fun parseData(data: JSONObject) {
        super.parseData(data)
        // Only 10022 (state) and 10023 (expired) parse anything; for any other second value
        // neither model is set.
        when (second) {
            10022 -> this.fhdStateModel = JSON.parseObject(data.toJSONString(), FHDStateModel::class.java)

            10023 -> this.fhdExpiredModel = JSON.parseObject(data.toJSONString(), FHDExpiredModel::class.java)
        }
    }
}
