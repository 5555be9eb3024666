/*
 * Holds one row of a per-counter inward stock report as Gson binds it from JSON. Gson fills each
 * private field by reflection from the key named in its @SerializedName, not through the setters.
 * The getters and setters only read and write those same fields, with no checks or conversions.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter.inwordDetail;

import com.google.gson.annotations.SerializedName;

public class ReportCounterInwardStock {
	/**
	 * Quantities are boxed Integer, so a key missing from the JSON, or sent as null, leaves the
	 * field null, and unboxing it into an int throws NullPointerException.
	 */
	@SerializedName("ActualQty")
	private Integer actualQty;

	@SerializedName("CounterCode")
	private String counterCode;

	@SerializedName("CounterId")
	private Integer counterId;

	@SerializedName("CounterName")
	private String counterName;

	@SerializedName("DamageQty")
	private Integer damageQty;

	@SerializedName("InvoiceQty")
	private Integer invoiceQty;

	/**
	 * KPI is kept as a String while the quantities are Integer, so any arithmetic on it needs
	 * parsing by the caller.
	 */
	@SerializedName("KPI")
	private String kpi;

	@SerializedName("MissedQty")
	private Integer missedQty;

	public Integer getActualQty(){
		return actualQty;
	}

	public String getCounterCode(){
		return counterCode;
	}

	public Integer getCounterId(){
		return counterId;
	}

	public String getCounterName(){
		return counterName;
	}

	public Integer getDamageQty(){
		return damageQty;
	}

	public Integer getInvoiceQty(){
		return invoiceQty;
	}

	public String getKpi(){
		return kpi;
	}

	public Integer getMissedQty(){
		return missedQty;
	}

    public void setActualQty(Integer actualQty) {
        this.actualQty = actualQty;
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

    public void setDamageQty(Integer damageQty) {
        this.damageQty = damageQty;
    }

    public void setInvoiceQty(Integer invoiceQty) {
        this.invoiceQty = invoiceQty;
    }

    public void setKpi(String kpi) {
        this.kpi = kpi;
    }

    public void setMissedQty(Integer missedQty) {
        this.missedQty = missedQty;
    }
}
