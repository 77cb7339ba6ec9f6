/*
 * A plain holder for login response fields, almost all Strings, with one int (isHnbc) and four
 * boolean flags. Its fields mirror the values YYUser.onLogin stores one by one.
 */
package com.obdator.repair_app.model.login.model;

public class LoginBean {
    public String areaStoreId;
    public String partyId;
    public String zncSN;
    public String name;
    /**
     * Kept as Strings; YYUser treats them as true only when they equal "1".
     */
    public String canLogAZ;
    public String canLogZC;
    public String orgCode;
    public String loginName;
    public String email;
    public String orgName;
    public String idAppRole;
    public String b2bUserName;
    public String credential;
    public String appkey;
    public String expireErp;
    public String ifErp;
    public String isVip;
    public String b2bCode;
    public String workType;
    public String idEmployee;
    public String userName;
    public String nickName;
    /**
     * Stored by YYUser.setIsHnBc as an int, which reads back 0 when unset.
     */
    public int isHnbc;
    public boolean needUpdatePassword;
    public String userId;
    public String partyStatus;
    public String connector;
    public String userImage;
    public boolean canOpenDoor;
    public String phone;
    public String zc_userId;
    public boolean isAdmin;
    public boolean isLittleB;
    public String token;
    public String ucToken;
    public String ucUserId;
    public String ucPartyId;
    public String isYyc;
    public String isZnhg;
    public String userNameIM;
    public String idOwnOrg;
}
