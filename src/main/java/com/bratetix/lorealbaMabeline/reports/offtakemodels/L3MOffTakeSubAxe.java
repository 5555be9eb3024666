/*
 * Mirrors L3MOffTakeNuance with sub-axe id and name in place of the nuance. Gson fills one flat
 * record per JSON object, pairing a counter, a sub-axe and a "Month_Year" label with its OffTake
 * text.
 */
package com.bratetix.lorealbaMabeline.reports.offtakemodels;

import com.google.gson.annotations.SerializedName;

public class L3MOffTakeSubAxe {

@SerializedName("CounterId")
private Integer counterId;
@SerializedName("KPI")
private String kpi;
@SerializedName("Month_Year")
private String monthYear;
@SerializedName("OffTake")
private String offTake;
/**
 * Every field is a boxed type or a String, so a key absent from the JSON leaves its field null
 * rather than zero or empty.
 */
@SerializedName("SubAxeId")
private Integer subAxeId;
@SerializedName("SubAxeName")
private String subAxeName;

public Integer getCounterId() {
return counterId;
}

public String getKpi() {
return kpi;
}

public String getMonthYear() {
return monthYear;
}

public String getOffTake() {
return offTake;
}

public Integer getSubAxeId() {
return subAxeId;
}

public String getSubAxeName() {
return subAxeName;
}

public void setCounterId(Integer counterId) {
this.counterId = counterId;
}

public void setKpi(String kpi) {
this.kpi = kpi;
}

public void setMonthYear(String monthYear) {
this.monthYear = monthYear;
}

public void setOffTake(String offTake) {
this.offTake = offTake;
}

public void setSubAxeId(Integer subAxeId) {
this.subAxeId = subAxeId;
}

public void setSubAxeName(String subAxeName) {
this.subAxeName = subAxeName;
}
}
