/*
 * Carries the same counter-level inward stock quantities as ReportCounterInwardStock plus three
 * Param fields, so each deserialized object pairs one counter with one param entry. Gson fills the
 * private fields directly from the keys in @SerializedName, and the accessors only expose them.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter.inwordDetail;

import com.google.gson.annotations.SerializedName;

public class ReportCounterInwardStockDetail {
    /**
     * Every Integer here stays null when its key is absent, so callers that sum quantities across
     * rows must null-check before unboxing.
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

    /**
     * A JSON decimal such as 2.5 under any Integer key makes Gson throw while parsing the whole
     * response, rather than leaving just this field empty.
     */
    @SerializedName("InvoiceQty")
    private Integer invoiceQty;

    @SerializedName("KPI")
    private String kpi;

    @SerializedName("MissedQty")
    private Integer missedQty;

    /**
     * ParamId, ParamCode and ParamName are independent fields. Nothing ties them to each other or
     * to the counter fields, so a row may carry any mix of them, including nulls.
     */
    @SerializedName("ParamCode")
    private String paramCode;

    @SerializedName("ParamId")
    private Integer paramId;

    @SerializedName("ParamName")
    private String paramName;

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

	public String getParamCode(){
		return paramCode;
	}

	public Integer getParamId(){
		return paramId;
	}

	public String getParamName(){
		return paramName;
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

    public void setParamCode(String paramCode) {
        this.paramCode = paramCode;
    }

    public void setParamId(Integer paramId) {
        this.paramId = paramId;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }
}
