/*
 * Holds two string lists, golds and people, behind plain getters and setters with no checks or
 * conversion.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The stakes and player counts a turntable can be started with.
 */
public class TurntableCreateInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Both lists start null and are kept by reference, so edits to a list after it is set show
     * through the getter.
     */
    private List<String> golds;
    private List<String> people;

    public List<String> getGolds() {
        return golds;
    }

    public void setGolds(List<String> golds) {
        this.golds = golds;
    }

    public List<String> getPeople() {
        return people;
    }

    public void setPeople(List<String> people) {
        this.people = people;
    }
}
