/*
 * Builds the form fields for requests. publicParams fills a fresh map with the shared fields from
 * NetPublic's static values plus the current time in milliseconds, and each request method adds
 * its own fields on top. Since every call makes a new map, one request's fields never leak into
 * another, and the static values are read at build time.
 */
package com.obdator.repair_app.api;

import com.obdator.net.parameters.NetPublic;

import java.util.HashMap;
import java.util.Map;

public class HttpParams {

    private static Map<String, String> publicParams() {
        Map<String, String> params = new HashMap<>();
        params.put(NetPublic.sRequest_params_timeCheckValue, NetPublic.sTime);
        params.put(NetPublic.sRequest_params_tokenCheckValue, NetPublic.sToken);
        params.put(NetPublic.sRequest_params_appVersion, NetPublic.appVersion);
        params.put(NetPublic.sRequest_params_projectId, NetPublic.sProjectId);
        params.put(NetPublic.sRequest_params_time, String.valueOf(System.currentTimeMillis()));
        params.put(NetPublic.sRequest_params_sourceType, NetPublic.sSourceType_android);
        return params;
    }

    public static Map<String, String> userLogin(String userName, String password) {
        Map<String, String> params = publicParams();
        params.put("userName", userName);
        params.put("password", password);
        return params;
    }
}
