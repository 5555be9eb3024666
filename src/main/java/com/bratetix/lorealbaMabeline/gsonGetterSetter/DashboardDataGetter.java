/*
 * Carries one dashboard entry that Gson reads or writes as JSON: a label, a numeric value and
 * percentage, a url, an Integer detailShow, an id and an image name.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.google.gson.annotations.Expose;

public class DashboardDataGetter {
    @Expose
    private String label;
    /**
     * Double rather than double, so a missing or null JSON value stays null instead of becoming
     * 0.0.
     */
    @Expose
    private Double value;
    @Expose
    private Double percentage;
    @Expose
    private String url;
    @Expose
    private Integer detailShow;
    @Expose
    private Integer id;
    @Expose
    private String imageName;

    public Integer getDetailShow() {
        return detailShow;
    }

    public Integer getId() {
        return id;
    }

    public String getImageName() {
        return imageName;
    }

    public String getLabel() {
        return label;
    }

    public Double getPercentage() {
        return percentage;
    }

    public String getUrl() {
        return url;
    }

    public Double getValue() {
        return value;
    }

    public void setDetailShow(Integer detailShow) {
        this.detailShow = detailShow;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setValue(Double value) {
        this.value = value;
    }
}
