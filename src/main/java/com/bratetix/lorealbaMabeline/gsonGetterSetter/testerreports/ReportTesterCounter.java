/*
 * Holds one row of a tester report for a counter, as Gson maps it from JSON. Each field is bound
 * to a JSON key by its @SerializedName, and the getters and setters only read and write those
 * fields, with no checks or conversion. The numeric fields are boxed Integer and Double, so a key
 * missing from the JSON leaves its value null rather than zero, and callers must check for null
 * before unboxing. TesterCounter carries a list of these rows.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter.testerreports;

import com.google.gson.annotations.SerializedName;

public class ReportTesterCounter {

    /**
     * Key names must match the JSON exactly, including case; Gson fills the field from
     * "CounterCode", not from the field name.
     */
    @SerializedName("CounterCode")
    private String counterCode;
    @SerializedName("CounterId")
    private Integer counterId;
    @SerializedName("CounterName")
    private String counterName;
    @SerializedName("InvoicedQty")
    private Integer invoicedQty;

    public String getKPI() {
        return kpi;
    }

    @SerializedName("KPI")
    private String kpi;

    public Integer getOpeningStock() {
        return openingStock;
    }

    /**
     * This JSON key uses an underscore, unlike the others; the annotation is what lets the
     * camel-case field receive it.
     */
    @SerializedName("Opening_Stock")
    private Integer openingStock;

    @SerializedName("ReceivedQty")
    private Integer receivedQty;
    @SerializedName("TesterStockAvailable")
    private Integer testerStockAvailable;
    @SerializedName("TesterUsed")
    private Integer testerUsed;
    /**
     * The only floating-point field: Gson parses the JSON number into a Double, and the field
     * stays null when the key is absent.
     */
    @SerializedName("TesterUsedPer")
    private Double testerUsedPer;

    /**
     * @return The counterCode
     */
    public String getCounterCode() {
        return counterCode;
    }

    /**
     * @return The counterId
     */
    public Integer getCounterId() {
        return counterId;
    }

    /**
     * @return The counterName
     */
    public String getCounterName() {
        return counterName;
    }

    /**
     * @return The invoicedQty
     */
    public Integer getInvoicedQty() {
        return invoicedQty;
    }

    /**
     * @return The receivedQty
     */
    public Integer getReceivedQty() {
        return receivedQty;
    }

    /**
     * @return The testerStockAvailable
     */
    public Integer getTesterStockAvailable() {
        return testerStockAvailable;
    }

    /**
     * @return The testerUsed
     */
    public Integer getTesterUsed() {
        return testerUsed;
    }

    /**
     * @return The testerUsedPer
     */
    public Double getTesterUsedPer() {
        return testerUsedPer;
    }

    /**
     * @param counterCode The CounterCode
     */
    public void setCounterCode(String counterCode) {
        this.counterCode = counterCode;
    }

    /**
     * @param counterId The CounterId
     */
    public void setCounterId(Integer counterId) {
        this.counterId = counterId;
    }

    /**
     * @param counterName The CounterName
     */
    public void setCounterName(String counterName) {
        this.counterName = counterName;
    }

    /**
     * @param invoicedQty The InvoicedQty
     */
    public void setInvoicedQty(Integer invoicedQty) {
        this.invoicedQty = invoicedQty;
    }

    /**
     * Setters change only this in-memory object; Gson itself writes the fields directly by
     * reflection and does not call them.
     */
    public void setKpi(String kpi) {
        this.kpi = kpi;
    }

    public void setOpeningStock(Integer openingStock) {
        this.openingStock = openingStock;
    }

    /**
     * @param receivedQty The ReceivedQty
     */
    public void setReceivedQty(Integer receivedQty) {
        this.receivedQty = receivedQty;
    }

    /**
     * @param testerStockAvailable The TesterStockAvailable
     */
    public void setTesterStockAvailable(Integer testerStockAvailable) {
        this.testerStockAvailable = testerStockAvailable;
    }

    /**
     * @param testerUsed The TesterUsed
     */
    public void setTesterUsed(Integer testerUsed) {
        this.testerUsed = testerUsed;
    }

    /**
     * @param testerUsedPer The TesterUsedPer
     */
    public void setTesterUsedPer(Double testerUsedPer) {
        this.testerUsedPer = testerUsedPer;
    }

}
