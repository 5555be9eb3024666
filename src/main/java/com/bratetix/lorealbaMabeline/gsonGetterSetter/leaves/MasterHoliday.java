/*
 * Maps one holiday entry from the JSON keys Date, Id and Occasion; Date stays the raw string from
 * the response, so any date comparison requires parsing it first.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter.leaves;

import com.google.gson.annotations.SerializedName;

public class MasterHoliday {
	@SerializedName("Date")
	private String date;

	@SerializedName("Id")
	private Integer id;

	@SerializedName("Occasion")
	private String occasion;

	public String getDate(){
		return date;
	}

	public Integer getId(){
		return id;
	}

	public String getOccasion(){
		return occasion;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setOccasion(String occasion) {
		this.occasion = occasion;
	}
}
