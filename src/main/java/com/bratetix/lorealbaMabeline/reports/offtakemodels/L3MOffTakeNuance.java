/*
 * Gson fills one flat record per JSON object, pairing a counter, a nuance and a "Month_Year" label
 * with that month's OffTake value. L3MOffTakeCounter instead nests its months under a parent
 * object.
 */
package com.bratetix.lorealbaMabeline.reports.offtakemodels;

import com.google.gson.annotations.SerializedName;

public class L3MOffTakeNuance {

@SerializedName("CounterId")
private Integer counterId;
@SerializedName("KPI")
private String kpi;
@SerializedName("Month_Year")
private String monthYear;
@SerializedName("NuanceId")
private Integer nuanceId;
@SerializedName("NuanceName")
private String nuanceName;
/**
 * OffTake is kept as the String the JSON sends, so any arithmetic on it needs parsing first. A
 * missing key leaves it null.
 */
@SerializedName("OffTake")
private String offTake;

public Integer getCounterId() {
return counterId;
}

public String getKpi() {
return kpi;
}

public String getMonthYear() {
return monthYear;
}

public Integer getNuanceId() {
return nuanceId;
}

public String getNuanceName() {
return nuanceName;
}

public String getOffTake() {
return offTake;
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

public void setNuanceId(Integer nuanceId) {
this.nuanceId = nuanceId;
}

public void setNuanceName(String nuanceName) {
this.nuanceName = nuanceName;
}

public void setOffTake(String offTake) {
this.offTake = offTake;
}
}
