package com.bratetix.lorealbaMabeline.gsonGetterSetter.stockledger;

import com.google.gson.annotations.SerializedName;

public class ReportCounterStockLedger {
	@SerializedName("CounterCode")
	private String counterCode;

	@SerializedName("CounterId")
	private Integer counterId;

	@SerializedName("CounterName")
	private String counterName;

	@SerializedName("KPI")
	private String kpi;

	/**
	 * Stock figures are boxed Integer, so a missing key gives null, and Gson rejects a
	 * non-integral number such as 3.5 for them.
	 */
	@SerializedName("OpeningStock")
	private Integer openingStock;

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

	public Integer getSaleOut(){
		return saleOut;
	}

	public Integer getSaleableBalance(){
		return saleableBalance;
	}

	public Integer getStockIn(){
		return stockIn;
	}

    /**
     * When rows built through these setters are serialized back with default Gson settings, fields
     * left null are omitted from the output.
     */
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
