/*
 * Carries the same sales and growth figures as SalesGrowthCounter and adds a counter code and name
 * and a ParamCode/ParamName pair to label each record. Gson binds each field by matching its
 * @SerializedName key exactly, including case. Renaming a Java field is harmless. Changing a key
 * string silently stops that field from binding, leaving it null.
 */
package com.bratetix.lorealbaMabeline.reports.offtakemodels;

import com.google.gson.annotations.SerializedName;

public class SalesGrowthSubAxe {

@SerializedName("CounterId")
private Integer counterId;
@SerializedName("CounterCode")
private String counterCode;
@SerializedName("CounterName")
private String counterName;
@SerializedName("KPI")
private String kpi;
/**
 * Unlike ReportTesterCounterDetail, no ParamId is bound here, so the parameter is identified only
 * by these two strings.
 */
@SerializedName("ParamCode")
private String paramCode;
@SerializedName("ParamName")
private String paramName;
/**
 * The numeric fields are Double, so a JSON integer such as 1200 is read as 1200.0. A JSON null and
 * a missing key both leave the field null.
 */
@SerializedName("Current_Month_Sale")
private Double currentMonthSale;
@SerializedName("NOD")
private Double nod;
@SerializedName("Closing_Stock_LastMonth")
private Double closingStockLastMonth;
@SerializedName("L3M_Avg_Sale")
private Double l3MAvgSale;
@SerializedName("Last_Year_SameMonthSale")
private Double lastYearSameMonthSale;
@SerializedName("Growth_over_Last_Year_Per")
private Double growthOverLastYearPer;
/**
 * The percentage is stored as received. Gson does no range check, so values above 100 or below
 * zero pass through unchanged.
 */
@SerializedName("Growth_over_L3M_Per")
private Double growthOverL3MPer;

public Double getClosingStockLastMonth() {
return closingStockLastMonth;
}

public String getCounterCode() {
return counterCode;
}

public Integer getCounterId() {
return counterId;
}

public String getCounterName() {
return counterName;
}

public Double getCurrentMonthSale() {
return currentMonthSale;
}

public Double getGrowthOverL3MPer() {
return growthOverL3MPer;
}

public Double getGrowthOverLastYearPer() {
return growthOverLastYearPer;
}

public String getKpi() {
return kpi;
}

public Double getL3MAvgSale() {
return l3MAvgSale;
}

public Double getLastYearSameMonthSale() {
return lastYearSameMonthSale;
}

public Double getNod() {
return nod;
}

public String getParamCode() {
return paramCode;
}

public String getParamName() {
return paramName;
}

public void setClosingStockLastMonth(Double closingStockLastMonth) {
this.closingStockLastMonth = closingStockLastMonth;
}

public void setCounterCode(String counterCode) {
this.counterCode = counterCode;
}

public void setCounterId(Integer counterId) {
this.counterId = counterId;
}

public void setCounterName(String counterName) {
this.counterName = counterName;
}

public void setCurrentMonthSale(Double currentMonthSale) {
this.currentMonthSale = currentMonthSale;
}

public void setGrowthOverL3MPer(Double growthOverL3MPer) {
this.growthOverL3MPer = growthOverL3MPer;
}

public void setGrowthOverLastYearPer(Double growthOverLastYearPer) {
this.growthOverLastYearPer = growthOverLastYearPer;
}

public void setKpi(String kpi) {
this.kpi = kpi;
}

public void setL3MAvgSale(Double l3MAvgSale) {
this.l3MAvgSale = l3MAvgSale;
}

public void setLastYearSameMonthSale(Double lastYearSameMonthSale) {
this.lastYearSameMonthSale = lastYearSameMonthSale;
}

public void setNod(Double nod) {
this.nod = nod;
}

public void setParamCode(String paramCode) {
this.paramCode = paramCode;
}

public void setParamName(String paramName) {
this.paramName = paramName;
}
}
