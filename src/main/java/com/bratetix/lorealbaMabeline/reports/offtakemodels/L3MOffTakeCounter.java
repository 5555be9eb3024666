/*
 * Gson maps a JSON object with keys "CounterId", "KPI" and "Data" onto this model. "Data" nests an
 * OffTakeData, whose "DATA" array holds the month-by-month OffTakeDataItem entries.
 */
package com.bratetix.lorealbaMabeline.reports.offtakemodels;

import com.google.gson.annotations.SerializedName;

public class L3MOffTakeCounter {

@SerializedName("CounterId")
private Integer counterId;
@SerializedName("KPI")
private String kpi;
@SerializedName("Data")
private OffTakeData data;

public Integer getCounterId() {
return counterId;
}

public OffTakeData getData() {
return data;
}

public String getKpi() {
return kpi;
}

public void setCounterId(Integer counterId) {
this.counterId = counterId;
}

public void setData(OffTakeData data) {
this.data = data;
}

public void setKpi(String kpi) {
this.kpi = kpi;
}
}
