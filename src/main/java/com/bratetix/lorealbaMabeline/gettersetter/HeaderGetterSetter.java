/*
 * Holds a single keyId string, which stays null until setKeyId runs.
 */
package com.bratetix.lorealbaMabeline.gettersetter;

public class HeaderGetterSetter {

    String keyId;

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;

    }
}
