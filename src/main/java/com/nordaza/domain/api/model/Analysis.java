/*
 * Holds measurement values as a string-to-string map and gives named access to them. Each String
 * getter returns the raw value for one fixed key, or null when that key is absent. The int getters
 * and the setters for height, center id and machine id convert between an int and the stored
 * decimal string, so a value set through them reads back unchanged.
 */
package com.nordaza.domain.api.model;

import java.util.HashMap;
import java.util.Map;

public class Analysis extends HashMap<String, String> {
    public Analysis() {
    }

    /**
     * Copies all mappings from m into the new map; later changes to m aren't seen here.
     */
    public Analysis(final Map<String, String> m) {
        super(m);
    }

    public String getWeight() {
        return get("weight");
    }

    public String getTargetWeight() {
        return get("target_weight");
    }

    /**
     * Keys match exactly, so this finds only the upper-case "BMI", not "bmi".
     */
    public String getBmi() {
        return get("BMI");
    }

    public String getPercentageFatMass() {
        return get("percentage_fat_mass");
    }

    public String getBodyFatMass() {
        return get("body_fat_mass");
    }

    public String getFatFreeMass() {
        return get("fat_free_mass");
    }

    public String getSkeletalMuscleMass() {
        return get("skeletal_muscle_mass");
    }

    public String getSkeletalMuscleIndex() {
        return get("skeletal_muscle_index");
    }

    public String getVisceralFatLevel() {
        return get("visceral_fat_level");
    }

    public String getObesityDegree() {
        return get("obesity_degree");
    }

    public String getObesityDegreeOfChild() {
        return get("obesity_degree_of_child");
    }

    public String getWaistHipRatio() {
        return get("waist_hip_ratio");
    }

    public String getBasalMetabolicRate() {
        return get("basal_metabolic_rate");
    }

    public String getInbodyScore() {
        return get("inbody_score");
    }

    /**
     * A missing key gives 0. A present value must be a plain integer string: "180" yields 180, but
     * "180.5" or "" throws NumberFormatException.
     */
    public int getHeight() {
        return get("height") != null ? Integer.parseInt(get("height")) : 0;
    }

    public String getGrowthScore() {
        return get("growth_score");
    }

    /**
     * Like each String getter here, returns the text as stored, with no number parsing or unit
     * change.
     */
    public String getRatePressureProduct() {return get("rate_pressure_product");}

    public String getWeightControl() { return get("weight_control"); }

    public String getBfmControl() { return get("bfm_control"); }

    public String getFfmControl() { return get("ffm_control"); }

    public String getBfmLeftArm() { return get("bfm_left_arm"); }

    public String getBfmPercentageLeftArm() { return get("bfm_percentage_left_arm"); }

    public String getBfmRightArm() { return get("bfm_right_arm"); }

    public String getBfmPercentageRightArm() { return get("bfm_percentage_right_arm"); }

    public String getBfmTrunk() { return get("bfm_trunk"); }

    public String getBfmPercentageTrunk() { return get("bfm_percentage_trunk"); }

    public String getBfmLeftLeg() { return get("bfm_left_leg"); }

    public String getBfmPercentageLeftLeg() { return get("bfm_percentage_left_leg"); }

    public String getBfmRightLeg() { return get("bfm_right_leg"); }

    public String getBfmPercentageRightLeg() { return get("bfm_percentage_right_leg"); }

    public String getFfmLeftArm() { return get("ffm_left_arm"); }

    public String getFfmPercentageLeftArm() { return get("ffm_percentage_left_arm"); }

    public String getFfmRightArm() { return get("ffm_right_arm"); }

    public String getFfmPercentageRightArm() { return get("ffm_percentage_right_arm"); }

    public String getFfmTrunk() { return get("ffm_trunk"); }

    public String getFfmPercentageTrunk() {return get("ffm_percentage_trunk");}

    public String getFfmLeftLeg() {return get("ffm_left_leg");}

    public String getFfmPercentageLeftLeg() {return get("ffm_percentage_left_leg");}

    public String getFfmRightLeg() {return get("ffm_right_leg");}

    public String getFfmPercentageRightLeg() {return get("ffm_percentage_right_leg");}

    /**
     * Impedance keys start with the frequency digits, so the 100 kHz and 20 kHz values for the
     * same site sit under separate keys such as "100_khz_tr_impedance" and "20_khz_tr_impedance".
     */
    public String get100KhzRaImpedance() {return get("100_khz_ra_impedance");}

    public String get100KhzLaImpedance() {return get("100_khz_la_impedance");}

    public String get100KhzRlImpedance() {return get("100_khz_rl_impedance");}

    public String get100KhzLlImpedance() {return get("100_khz_ll_impedance");}

    public String get100KhzTrImpedance() {return get("100_khz_tr_impedance");}

    public String get20KhzRaImpedance() {return get("20_khz_ra_impedance");}

    public String get20KhzLaImpedance() {return get("20_khz_la_impedance");}

    public String get20KhzRlImpedance() {return get("20_khz_rl_impedance");}

    public String get20KhzLlImpedance() {return get("20_khz_ll_impedance");}

    public String get20KhzTrImpedance() {return get("20_khz_tr_impedance");}

    public String getTotalBodyWater() { return get("total_body_water"); }

    public String getProtein() { return get("protein"); }

    public String getMinerals() { return get("minerals"); }

    /**
     * Same rule as getHeight: 0 when missing, and NumberFormatException when the text isn't an
     * integer.
     */
    public int getInbodyId() {
        return get("inbody_id") != null ? Integer.parseInt(get("inbody_id")) : 0;
    }

    /**
     * A result of 0 can mean either a missing key or a stored "0".
     */
    public int getCenterId() {
        return get("center_id") != null ? Integer.parseInt(get("center_id")) : 0;
    }

    public String getSystolic() {
        return get("systolic");
    }

    public String getDiastolic() {
        return get("diastolic");
    }

    public String getPulse() {
        return get("pulse");
    }

    public String getMeanArteryPressure() {
        return get("mean_artery_pressure");
    }

    public String getPulsePressure() {
        return get("pulse_pressure");
    }

    /**
     * Reads what setMachineId stores: setMachineId(7) puts "7", which parses back to 7.
     */
    public int getMachineId() {
        return get("machine_id") != null ? Integer.parseInt(get("machine_id")) : 0;
    }

    /**
     * Overwrites any earlier center_id and stores the int in decimal form, so -3 becomes "-3".
     */
    public void setCenterId(final int centerId) {
        put("center_id", String.valueOf(centerId));
    }

    /**
     * Stored as text so the map stays String-valued; getHeight parses it back.
     */
    public void setHeight(final int height) {
        put("height", String.valueOf(height));
    }

    public void setMachineId(final int machineId) {
        put("machine_id", String.valueOf(machineId));
    }
}
