/*
 * Carries one page of bonus data: a flat list, date-keyed sections in bonusList, and bonusNew and
 * bonusTotal kept as strings.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class BonusResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<BonusInfo> list;
    /** One map per page section: date key to that date's entries. */
    private List<Map<String, List<BonusInfo>>> bonusList;
    /**
     * These are strings, so they are shown as given with no parsing. Only list has a setter here.
     */
    private String bonusNew;
    private String bonusTotal;

    public List<Map<String, List<BonusInfo>>> getBonusList() {
        return bonusList;
    }

    public String getBonusNew() {
        return bonusNew;
    }

    public String getBonusTotal() {
        return bonusTotal;
    }

    public List<BonusInfo> getList() {
        return list;
    }

    public void setList(List<BonusInfo> list) {
        this.list = list;
    }
}
