/*
 * Pairs a product list with the transaction id it belongs to; both start null until set.
 */
package com.bratetix.lorealbaMabeline.gettersetter;

import com.bratetix.lorealbaMabeline.gsonGetterSetter.ProductMaster;

import java.util.ArrayList;
import java.util.List;

/**
 * The products of one stock transaction and the transaction id they are saved under.
 */
public class SaleableGetterSetter {

    private List<ProductMaster> productList;
    private String transactionId;

    public List<ProductMaster> getProductList() {
        return productList;
    }

    /**
     * Accepts only an ArrayList but stores and returns it as a List, the same instance that was
     * passed in.
     */
    public void setProductList(ArrayList<ProductMaster> productList) {
        this.productList = productList;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
