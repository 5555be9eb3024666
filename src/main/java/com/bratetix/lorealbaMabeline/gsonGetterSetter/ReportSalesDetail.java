/*
 * Gson fills the four boxed fields from the CounterId, ProductId, Qty and SalesValue keys, and
 * there are no setters. A key that is absent or JSON null leaves its getter returning null, so
 * unboxing the result into an int or double throws NullPointerException.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the "Report_Sales_Detail" and "Report_Sales_DetailME" downloads.
 */
public class ReportSalesDetail {

    @SerializedName("CounterId")
    @Expose
    private Integer counterId;
    @SerializedName("ProductId")
    @Expose
    private Integer productId;
    @SerializedName("Qty")
    @Expose
    private Integer qty;
    /**
     * A Double, unlike the Integer counts, so fractional sale values survive parsing.
     */
    @SerializedName("SalesValue")
    @Expose
    private Double salesValue;

    public Integer getCounterId() {
        return counterId;
    }

    public Integer getProductId() {
        return productId;
    }

    public Integer getQty() {
        return qty;
    }

    public Double getSalesValue() {
        return salesValue;
    }
}
