/*
 * Constants shared by all projects' network requests. The sRequest_params_ fields are parameter
 * key names, and the others are fixed values sent under them, such as the project id and the
 * Android source type.
 */
package com.obdator.net.parameters;

/**
 * description: 所有项目公共的网络请求参数
 */
public class NetPublic {
    public static final String sTime = "YOUR_TIME_SECRET";
    public static final String sToken = "YOUR_TOKEN_SECRET";

    public static final String sRequest_params_timeCheckValue = "timeCheckValue";//时间请求参数
    public static final String sRequest_params_tokenCheckValue = "tokenCheckValue";//秘钥

    public static final String appVersion = "20200908";//APP版本号
    public static final String sRequest_params_appVersion = "appVersion";//APP版本号

    public static final String sRequest_params_projectId = "projectId";//项目ID
    public static final String sProjectId = "1008";//项目ID

    public static final String sRequest_params_time = "time";//时间

    public static final String sRequest_params_sourceType = "sourceType";//终端来源
    public static final String sSourceType_android = "2";//安卓-终端来源

    /**
     * This is only a key name; no matching value is defined here.
     */
    public static final String sRequest_b2bUserId = "b2bUserId";//b2bUserId
}
