/*
 * Binds one JSON record of tester stock for a counter and a parameter, each identified by id, code
 * and name, along with stock movement counts and a usage percentage. Gson fills the fields
 * directly through reflection by their serialized keys and does not call the setters.
 */
package com.bratetix.lorealbaMabeline.reports.testerdetails;

import com.google.gson.annotations.SerializedName;

public class ReportTesterCounterDetail {

@SerializedName("ParamId")
private Integer paramId;
@SerializedName("ParamCode")
private String paramCode;
@SerializedName("ParamName")
private String paramName;
@SerializedName("CounterId")
private Integer counterId;
@SerializedName("CounterCode")
private String counterCode;
@SerializedName("CounterName")
private String counterName;
@SerializedName("KPI")
private String kpi;
/**
 * The quantity fields are Integer, so a JSON value with a fractional part, such as 3.5, makes Gson
 * throw a JsonSyntaxException instead of rounding. Only whole numbers bind.
 */
@SerializedName("OpeningStock")
private Integer openingStock;
@SerializedName("ReceivedQty")
private Integer receivedQty;
@SerializedName("InvoicedQty")
private Integer invoicedQty;
@SerializedName("TesterStockAvailable")
private Integer testerStockAvailable;
@SerializedName("TesterUsed")
private Integer testerUsed;
/**
 * TesterUsedPer is taken from the JSON rather than computed from testerUsed and the stock counts,
 * so changing those through the setters leaves it unchanged.
 */
@SerializedName("TesterUsedPer")
private Double testerUsedPer;

public String getCounterCode() {
return counterCode;
}

public Integer getCounterId() {
return counterId;
}

public String getCounterName() {
return counterName;
}

public Integer getInvoicedQty() {
return invoicedQty;
}

public String getKpi() {
return kpi;
}

public Integer getOpeningStock() {
return openingStock;
}

public String getParamCode() {
return paramCode;
}

public Integer getParamId() {
return paramId;
}

public String getParamName() {
return paramName;
}

public Integer getReceivedQty() {
return receivedQty;
}

public Integer getTesterStockAvailable() {
return testerStockAvailable;
}

public Integer getTesterUsed() {
return testerUsed;
}

/**
 * Returns null when the key was absent, so callers that format or unbox it must handle that case
 * first.
 */
public Double getTesterUsedPer() {
return testerUsedPer;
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

public void setInvoicedQty(Integer invoicedQty) {
this.invoicedQty = invoicedQty;
}

public void setKpi(String kpi) {
this.kpi = kpi;
}

public void setOpeningStock(Integer openingStock) {
this.openingStock = openingStock;
}

public void setParamCode(String paramCode) {
this.paramCode = paramCode;
}

public void setParamId(Integer paramId) {
this.paramId = paramId;
}

public void setParamName(String paramName) {
this.paramName = paramName;
}

public void setReceivedQty(Integer receivedQty) {
this.receivedQty = receivedQty;
}

public void setTesterStockAvailable(Integer testerStockAvailable) {
this.testerStockAvailable = testerStockAvailable;
}

public void setTesterUsed(Integer testerUsed) {
this.testerUsed = testerUsed;
}

public void setTesterUsedPer(Double testerUsedPer) {
this.testerUsedPer = testerUsedPer;
}
}
