/*
 * Carries a room's daily charm rank update. parseData reads dayRank, dayGold, ticketGiftNum and
 * anchorLv, copies them into the current room info held by AvRoomDataManager, and fills avatarList
 * when the message has one. packData writes only dayRank and avatarList, the list as a JSON
 * string, so the other counts are not written back out.
 */
package com.pelnemex.xchat_core.im.attachment;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.reflect.TypeToken;
import com.pelnemex.erban.libcommon.utils.StringUtils;
import com.pelnemex.xchat_core.components.AvRoomDataManager;
import json.JsonUtils;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CharmRankChangeAttachment extends IMCustomAttachment {

    private int dayRank;
    private List<String> avatarList;

    @SerializedName("ticketGiftNum")
    private int ticketGiftNum;
    @SerializedName("anchorLv")
    private int anchorLv;

    private int dayGold;

    public CharmRankChangeAttachment(int first, int second) {
        super(first, second);
    }

    /**
     * Decodes a JSON array string such as ["a","b"] into a two-element list through JsonUtils with
     * a TypeToken for List<String>. An empty input or a parse error returns null, and the error is
     * only printed.
     */
    private List<String> parseRankList(String avatarList) {
        if (StringUtils.isNotEmpty(avatarList)) {
            try {
                return JsonUtils.fromJson(avatarList, new TypeToken<List<String>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public int getDayGold(){
        return dayGold;
    }

    public int getRankInfo() {
        return dayRank;
    }

    public List<String> getRankInfos() {
        return avatarList;
    }

    public int getTicketGiftNum() {
        return ticketGiftNum;
    }

    public int getAnchorLv() {
        return anchorLv;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("dayRank", dayRank);
        data.put("avatarList", JsonUtils.toJson(avatarList));
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        dayRank = this.containsKeyInteger(data, "dayRank");
        dayGold = this.containsKeyInteger(data,"dayGold");
        ticketGiftNum = this.containsKeyInteger(data, "ticketGiftNum");
        anchorLv = this.containsKeyInteger(data, "anchorLv");
        // dayGold reaches the room info on every parse, before the avatar branch is chosen, and
        // only when a room info exists.
        if(AvRoomDataManager.getInstance().getRoomInfo() != null) {
            AvRoomDataManager.getInstance().getRoomInfo().setDayGold(dayGold);
        }

        String avatarListStr = this.containsKeyString(data, "avatarList");
        // Without avatars, the room info also takes the rank, ticket gift count and anchor level,
        // and avatarList keeps its prior value. With avatars, only dayGold reaches the room info.
        if (StringUtils.isEmpty(avatarListStr)) {
            if (AvRoomDataManager.getInstance().getRoomInfo() != null) {
                AvRoomDataManager.getInstance().getRoomInfo().setDayGold(dayGold);
                AvRoomDataManager.getInstance().getRoomInfo().setRoomRank(dayRank);
                AvRoomDataManager.getInstance().getRoomInfo().setTicketGiftNum(ticketGiftNum);
                AvRoomDataManager.getInstance().getRoomInfo().setAnchorLv(anchorLv);
            }
            return;
        }
        avatarList = parseRankList(avatarListStr);
    }

    public void setAnchorLv(int anchorLv) {
        this.anchorLv = anchorLv;
    }

    public void setDayGold(int dayGold) {
        this.dayGold = dayGold;
    }

    public void setTicketGiftNum(int ticketGiftNum) {
        this.ticketGiftNum = ticketGiftNum;
    }
}
