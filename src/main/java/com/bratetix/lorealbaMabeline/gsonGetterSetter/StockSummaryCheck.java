/*
 * Maps one "StockSummary_Check" entry from a server response: a counter id, line and stock totals,
 * and a visit date kept as a raw string.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StockSummaryCheck {

    /**
     * All numbers are boxed Integers, so an absent JSON key leaves null, and unboxing that null in
     * arithmetic throws NullPointerException.
     */
    @SerializedName("CounterId")
    @Expose
    private Integer counterId;
    @SerializedName("TotalLine")
    @Expose
    private Integer totalLine;
    @SerializedName("TotalStock")
    @Expose
    private Integer totalStock;
    /**
     * The visit date is stored unparsed, so callers do any comparison or format conversion.
     */
    @SerializedName("VisitDate")
    @Expose
    private String visitDate;

    public Integer getCounterId() {
        return counterId;
    }

    public Integer getTotalLine() {
        return totalLine;
    }

    public Integer getTotalStock() {
        return totalStock;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setCounterId(Integer counterId) {
        this.counterId = counterId;
    }

    public void setTotalLine(Integer totalLine) {
        this.totalLine = totalLine;
    }

    public void setTotalStock(Integer totalStock) {
        this.totalStock = totalStock;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }
}
