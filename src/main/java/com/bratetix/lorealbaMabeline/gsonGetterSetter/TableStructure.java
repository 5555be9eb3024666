/*
 * Gson reflects the SqlText value into sqlText. With no setter, only parsing fills it, and a
 * missing key leaves getSqlText returning null.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One CREATE statement of the "Table_Structure" download, run as it is by the app.
 */
public class TableStructure {

    @SerializedName("SqlText")
    @Expose
    private String sqlText;

    public String getSqlText() {
        return sqlText;
    }
}
