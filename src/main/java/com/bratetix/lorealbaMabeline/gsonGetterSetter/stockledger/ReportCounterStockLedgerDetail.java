package com.bratetix.lorealbaMabeline.gsonGetterSetter.stockledger;

import com.google.gson.annotations.SerializedName;

public class ReportCounterStockLedgerDetail {
    @SerializedName("CounterCode")
    private String counterCode;

    @SerializedName("CounterId")
    private Integer counterId;

    @SerializedName("CounterName")
    private String counterName;

    /**
     * KPI is a String, unlike the Integer quantities.
     */
    @SerializedName("KPI")
    private String kpi;

    /**
     * OpeningStock, StockIn, SaleOut and SaleableBalance are kept as delivered. For example,
     * opening 10, in 5 and out 3 are stored as they are even if SaleableBalance holds a value
     * other than 12, since nothing here checks it.
     */
    @SerializedName("OpeningStock")
    private Integer openingStock;

    /**
     * The Param fields can each be null when their keys are missing, so grouping rows by ParamId
     * must handle a null key.
     */
    @SerializedName("ParamCode")
    private String paramCode;

    @SerializedName("ParamId")
    private Integer paramId;

    @SerializedName("ParamName")
    private String paramName;

    @SerializedName("SaleOut")
    private Integer saleOut;

    @SerializedName("SaleableBalance")
    private Integer saleableBalance;

    @SerializedName("StockIn")
    private Integer stockIn;

	public String getCounterCode(){
		return counterCode;
	}

	public Integer getCounterId(){
		return counterId;
	}

	public String getCounterName(){
		return counterName;
	}

	public String getKpi(){
		return kpi;
	}

	public Integer getOpeningStock(){
		return openingStock;
	}

	public String getParamCode(){
		return paramCode;
	}

	public Integer getParamId(){
		return paramId;
	}

	public String getParamName(){
		return paramName;
	}

	public Integer getSaleOut(){
		return saleOut;
	}

	public Integer getSaleableBalance(){
		return saleableBalance;
	}

	public Integer getStockIn(){
		return stockIn;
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

    public void setSaleOut(Integer saleOut) {
        this.saleOut = saleOut;
    }

    public void setSaleableBalance(Integer saleableBalance) {
        this.saleableBalance = saleableBalance;
    }

    public void setStockIn(Integer stockIn) {
        this.stockIn = stockIn;
    }
}
