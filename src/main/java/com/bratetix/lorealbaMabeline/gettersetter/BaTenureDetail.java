/*
 * Serializable bean for one tenure record holding tenure, ctc, experience and two incentive
 * amounts, all kept as strings with no parsing; every field starts null until its setter runs.
 */
package com.bratetix.lorealbaMabeline.gettersetter;

import java.io.Serializable;

public class BaTenureDetail implements Serializable {

    String tenure;
    String ctc;
    String experience;

    public String getTenure() {
        return tenure;
    }

    public String getCtc() {
        return ctc;
    }

    public String getExperience() {
        return experience;
    }

    public String getRegularIncentive() {
        return regularIncentive;
    }

    public String getTopUpIncentive() {
        return topUpIncentive;
    }

    public void setTenure(String tenure) {
        this.tenure = tenure;
    }

    public void setCtc(String ctc) {
        this.ctc = ctc;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public void setRegularIncentive(String regularIncentive) {
        this.regularIncentive = regularIncentive;
    }

    public void setTopUpIncentive(String topUpIncentive) {
        this.topUpIncentive = topUpIncentive;
    }

    /**
     * Declared after the accessors but used by them like the fields above; both start null.
     */
    String regularIncentive;
    String topUpIncentive;

}
