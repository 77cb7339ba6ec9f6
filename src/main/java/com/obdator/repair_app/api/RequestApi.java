/*
 * Retrofit interface: login posts its map as form-encoded fields to "user/login", relative to the
 * base URL, and emits the parsed HttpResult around a LoginBean.
 */
package com.obdator.repair_app.api;

import com.obdator.repair_app.api.entity.HttpResult;
import com.obdator.repair_app.model.login.model.LoginBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

public interface RequestApi {

    @FormUrlEncoded
    @POST("user/login")
    Observable<HttpResult<LoginBean>> login(@FieldMap Map<String, String> params);
}
