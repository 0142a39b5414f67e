/*
 * Holds the rocket thresholds from the app config as boxed Long values, so a missing entry stays
 * null instead of turning into 0. show and grade1 through grade7 are plain properties, and nothing
 * here checks that the grades rise in order.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * The egg and rocket config of the app config: the experience at which the rocket shows and
 * reaches each grade; null where the config leaves it out.
 */
public class BlastRocket implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Unboxing a null threshold throws NullPointerException (for example, long v = getShow()), so
     * null-check each getter first.
     */
    private Long show;
    private Long grade1;
    private Long grade2;
    private Long grade3;
    private Long grade4;
    private Long grade5;
    private Long grade6;
    private Long grade7;

    public Long getShow() {
        return show;
    }

    public void setShow(Long show) {
        this.show = show;
    }

    public Long getGrade1() {
        return grade1;
    }

    public void setGrade1(Long grade1) {
        this.grade1 = grade1;
    }

    public Long getGrade2() {
        return grade2;
    }

    public void setGrade2(Long grade2) {
        this.grade2 = grade2;
    }

    public Long getGrade3() {
        return grade3;
    }

    public void setGrade3(Long grade3) {
        this.grade3 = grade3;
    }

    public Long getGrade4() {
        return grade4;
    }

    public void setGrade4(Long grade4) {
        this.grade4 = grade4;
    }

    public Long getGrade5() {
        return grade5;
    }

    public void setGrade5(Long grade5) {
        this.grade5 = grade5;
    }

    public Long getGrade6() {
        return grade6;
    }

    public void setGrade6(Long grade6) {
        this.grade6 = grade6;
    }

    public Long getGrade7() {
        return grade7;
    }

    public void setGrade7(Long grade7) {
        this.grade7 = grade7;
    }
}
