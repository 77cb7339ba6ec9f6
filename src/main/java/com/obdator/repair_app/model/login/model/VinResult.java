/*
 * Holds the car models returned for a VIN lookup; each VINBean is wrapped in a
 * SingleChioceAdapter.SingleItem to be listed and chosen.
 */
package com.obdator.repair_app.model.login.model;

import java.util.List;

public class VinResult {

    /**
     * Stays null until assigned, so callers must check it before iterating.
     */
    public List<VINBean> carModelList;

    /**
     * SingleItem's VINBean constructor copies these fields.
     */
    public static class VINBean {

        public String carBrandCoder;
        public String carBrandName;
        public String carLogoUrl;
        public String carLogoName;
        public String carModelName;
        public String boxType;
        public String carModelCoder;
        public String carModelId;
        public String carModelCode;

    }
}
