/*
 * Gson maps one JSON object of sales figures for a counter onto this model. Every amount is a
 * Double, so JSON numbers bind directly, and a missing key yields null. The class only stores
 * values: the growth percentages are read as given, not worked out from the sale fields.
 */
package com.bratetix.lorealbaMabeline.reports.offtakemodels;

import com.google.gson.annotations.SerializedName;

public class SalesGrowthCounter {

@SerializedName("CounterId")
private Integer counterId;
@SerializedName("KPI")
private String kpi;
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
/**
 * Both growth fields are stored as supplied. Nothing here ties them to currentMonthSale,
 * l3MAvgSale or lastYearSameMonthSale, so setting those through the setters leaves them unchanged.
 */
@SerializedName("Growth_over_Last_Year_Per")
private Double growthOverLastYearPer;
@SerializedName("Growth_over_L3M_Per")
private Double growthOverL3MPer;

/**
 * Callers that unbox these Double getters to double must check for null first. An absent key
 * leaves the field null, and unboxing it throws a NullPointerException.
 */
public Double getClosingStockLastMonth() {
return closingStockLastMonth;
}

public Integer getCounterId() {
return counterId;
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

public void setClosingStockLastMonth(Double closingStockLastMonth) {
this.closingStockLastMonth = closingStockLastMonth;
}

public void setCounterId(Integer counterId) {
this.counterId = counterId;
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
}
