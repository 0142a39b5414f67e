/*
 * Holds four int counts, waiting and total for men and for women. They are passed in together
 * through the constructor or one at a time through the setters. No method checks the counts or
 * derives one from another.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * How many men and women wait for a seat, out of how many in the room.
 */
public class WaitQueuePersonInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private int manWaitQueueNum;
    private int womenWaitQueueNum;
    private int totalManNum;
    private int totalWomenNum;

    public int getManWaitQueueNum() {
        return manWaitQueueNum;
    }

    public void setManWaitQueueNum(int manWaitQueueNum) {
        this.manWaitQueueNum = manWaitQueueNum;
    }

    public int getWomenWaitQueueNum() {
        return womenWaitQueueNum;
    }

    public void setWomenWaitQueueNum(int womenWaitQueueNum) {
        this.womenWaitQueueNum = womenWaitQueueNum;
    }

    public int getTotalManNum() {
        return totalManNum;
    }

    public void setTotalManNum(int totalManNum) {
        this.totalManNum = totalManNum;
    }

    public int getTotalWomenNum() {
        return totalWomenNum;
    }

    public void setTotalWomenNum(int totalWomenNum) {
        this.totalWomenNum = totalWomenNum;
    }
    
        /**
         * This is the only constructor, so the class has no no-arg constructor and every instance
         * gets all four counts in this order. All four are ints, so swapped arguments still
         * compile. For example, (2, 3, 10, 12) means two men and three women waiting out of ten
         * and twelve. Nothing stops a waiting count from exceeding its total.
         */
        public WaitQueuePersonInfo(int manWaitQueueNum, int womenWaitQueueNum, int totalManNum, int totalWomenNum) {
            this.manWaitQueueNum = manWaitQueueNum;
            this.womenWaitQueueNum = womenWaitQueueNum;
            this.totalManNum = totalManNum;
            this.totalWomenNum = totalWomenNum;
        }
}
