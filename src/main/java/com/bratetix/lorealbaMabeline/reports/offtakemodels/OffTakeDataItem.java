/*
 * One month's entry in an OffTakeData list, pairing the "Month_Year" label with its OffTake value,
 * both kept as strings as the JSON gives them.
 */
package com.bratetix.lorealbaMabeline.reports.offtakemodels;

import com.google.gson.annotations.SerializedName;

public class OffTakeDataItem {

@SerializedName("Month_Year")
private String monthYear;
@SerializedName("OffTake")
private String offTake;

public String getMonthYear() {
return monthYear;
}

public String getOffTake() {
return offTake;
}

public void setMonthYear(String monthYear) {
this.monthYear = monthYear;
}

public void setOffTake(String offTake) {
this.offTake = offTake;
}
}
