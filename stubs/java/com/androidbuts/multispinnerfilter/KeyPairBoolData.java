/*
 * Stand-in for the multispinnerfilter library (com.androidbuts.multispinnerfilter), which no
 * registry here serves: one item of a multi-selection list, its name and whether it is selected.
 * (The library's colour R.color.gray is in stubs/res/values/multispinnerfilter.xml.)
 */
package com.androidbuts.multispinnerfilter;

/**
 * Unlike the library's class, this stub keeps no id or attached object.
 */
public class KeyPairBoolData {
    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
