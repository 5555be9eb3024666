/*
 * One parse of a download response fills whichever of these lists its JSON carries, each element
 * being built by its own class's @SerializedName mapping. There are no setters: Gson writes the
 * fields by reflection, so a list's contents are only as complete as its element class's annotated
 * fields.
 */
package com.bratetix.lorealbaMabeline.gsonGetterSetter;

import com.bratetix.lorealbaMabeline.reportGetterSetter.SkinGeniusUrl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wrapper of the downloads that come under their Downloadtype name: "Table_Structure",
 * "Product_Master", "Mapping_Visibility", "Master_Posm", "Master_AgeLimit", "Master_SkinType",
 * "InwardSales_PO" and "SkinGeniusUrl". A list whose key is absent stays null.
 */
public class TableStructureGetterSetter {

    @SerializedName("Table_Structure")
    @Expose
    private List<TableStructure> tableStructure;
    /**
     * ProductMaster elements receive only their annotated fields from the JSON. Their local fields
     * keep their defaults, for example actualQty stays "".
     */
    @SerializedName("Product_Master")
    @Expose
    private List<ProductMaster> productMaster;
    @SerializedName("Mapping_Visibility")
    @Expose
    private List<MappingVisibility> mappingVisibility;
    @SerializedName("Master_Posm")
    @Expose
    private List<MasterPosm> masterPosm;
    @SerializedName("Master_AgeLimit")
    @Expose
    private List<MasterAgeLimit> masterAgeLimit;
    @SerializedName("Master_SkinType")
    @Expose
    private List<MasterSkinType> masterSkinType;
    @SerializedName("InwardSales_PO")
    @Expose
    private List<InwardSalesPO> inwardSalesPO;
    /**
     * The SkinGeniusUrl element type comes from the reportGetterSetter package, unlike the other
     * element types here.
     */
    @SerializedName("SkinGeniusUrl")
    @Expose
    private List<SkinGeniusUrl> skinGeniusUrl;

    /**
     * Each getter hands out the parsed list itself rather than a copy, so a caller that changes
     * the list changes this holder's list too.
     */
    public List<TableStructure> getTableStructure() {
        return tableStructure;
    }

    public List<ProductMaster> getProductMaster() {
        return productMaster;
    }

    public List<MappingVisibility> getMappingVisibility() {
        return mappingVisibility;
    }

    public List<MasterPosm> getMasterPosm() {
        return masterPosm;
    }

    public List<MasterAgeLimit> getMasterAgeLimit() {
        return masterAgeLimit;
    }

    public List<MasterSkinType> getMasterSkinType() {
        return masterSkinType;
    }

    public List<InwardSalesPO> getInwardSalesPO() {
        return inwardSalesPO;
    }

    public List<SkinGeniusUrl> getSkinGeniusUrl() {
        return skinGeniusUrl;
    }
}
