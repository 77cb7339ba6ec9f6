/*
 * Keeps the logged-in user's session values in persistent key-value storage, reached through a
 * lazily created singleton. Nearly every getter and setter maps to one key in PreferencesUtils,
 * using either its plain methods or its "User" variants, so a value must be read with the same
 * family that wrote it. onLogin stores a whole session by calling the setters in turn and also
 * copies four values into SP. The IM user name alone goes through a SharedPreferences opened here
 * on User_Preferences.xml, and it is cached in memory.
 */
package com.obdator.repair_app.model.login.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.obdator.core.util.SP;
import com.obdator.repair_app.app.App;
import com.obdator.repair_app.utils.PreferencesUtils;

public class YYUser {

    /**
     * Created on first getInstance call; the constructor is public too, so separate instances can
     * exist, each with its own imUserName cache.
     */
    private static YYUser yyUserSingle;
    /**
     * Filled on the first getUserPreferences call and reused afterwards.
     */
    private static SharedPreferences userPreferences;
    private static final String APP_PREFERENCES = "ObdaTor_Preferences.xml";
    private static final String USER_PREFERENCES = "User_Preferences.xml";
    /**
     * The getters with matching names read preferences, not these fields; in this class only
     * userName is assigned, by setIMUserName.
     */
    public String idAppRole;
    public String appkey;
    public String idEmployee;
    public String userName;
    public String id;
    private String imUserName;

    /**
     * Synchronized on the class so two threads cannot both see null and create two instances.
     */
    public synchronized static YYUser getInstance() {
        if (yyUserSingle == null) {
            yyUserSingle = new YYUser();
        }
        return yyUserSingle;
    }

    /**
     * Key for the IM name in User_Preferences.xml; it is separate from the "username" key used by
     * setUserName.
     */
    private static final String kUser_userName = "userName";

    public YYUser() {
    }

    public String getUserToken() {
        return PreferencesUtils.getString("token", "");
    }

    public void setToken(String token) {
        PreferencesUtils.saveString("token", token);
    }

    public String getLoginName() {
        return PreferencesUtils.getString("loginname", "");
    }

    public void setLoginName(final String loginname) {
        PreferencesUtils.saveString("loginname", loginname);
    }

    /**
     * The getter and setter share the key "partyType", not "partyStatus"; changing one without the
     * other loses the value.
     */
    public String getPartyStatus() {
        return PreferencesUtils.getString("partyType", "");
    }

    public void setPartyStatus(final String partyStatus) {
        PreferencesUtils.saveString("partyType", partyStatus);
    }

    /**
     * The name differs from setAreaStoreId, but both use the key "areaStoreId".
     */
    public String getAreaShoppingStoreId() {
        return PreferencesUtils.getString("areaStoreId", "");
    }

    public void setAreaStoreId(String areaStoreId) {
        PreferencesUtils.saveString("areaStoreId", areaStoreId);
    }

    public boolean getNeedUpdatePassword() {
        return PreferencesUtils.getBoolean("needUpdatePassword", false);
    }

    public void setNeedUpdatePassword(boolean status) {
        PreferencesUtils.saveBoolean("needUpdatePassword", status);
    }

    public boolean isLittleB() {
        return PreferencesUtils.getBoolean("isLittleB", false);
    }

    public void setLittleB(boolean isLittleB) {
        PreferencesUtils.saveBoolean("isLittleB", isLittleB);
    }

    /**
     * Only the exact string "1" gives true; an unset key reads as "" and gives false, as do "0" or
     * "true".
     */
    public boolean isCanLogZC() {
        String temp = PreferencesUtils.getString("canLogZC", "");
        return temp.equals("1");
    }

    public void setCanLogZC(final String temp) {
        PreferencesUtils.saveString("canLogZC", temp);
    }

    public boolean isCanLogAZ() {
        String temp = PreferencesUtils.getString("canLogAZ", "");
        return temp.equals("1");
    }

    public void setCanLogAZ(final String temp) {
        PreferencesUtils.saveString("canLogAZ", temp);
    }

    public String getOrgCode() {
        return PreferencesUtils.getString("orgCode", "");
    }

    public void setOrgCode(final String temp) {
        PreferencesUtils.saveString("orgCode", temp);
    }

    public String getOrgName() {
        return PreferencesUtils.getString("orgName", "");
    }

    public void setOrgName(final String temp) {
        PreferencesUtils.saveString("orgName", temp);
    }

    public String getB2bCode() {
        return PreferencesUtils.getString("b2bCode", "");
    }

    public void setB2bCode(final String temp) {
        PreferencesUtils.saveString("b2bCode", temp);
    }

    public String getUserId() {
        return PreferencesUtils.getString("userId", "");
    }

    public void setUserId(final String temp) {
        PreferencesUtils.saveString("userId", temp);
    }

    public String getUserName() {
        return PreferencesUtils.getString("username", "");
    }

    public void setUserName(String userName) {
        PreferencesUtils.saveString("username", userName);
    }

    public String getB2bUserName() {
        return PreferencesUtils.getString("b2bUserName", "");
    }

    public void setB2bUserName(final String temp) {
        PreferencesUtils.saveString("b2bUserName", temp);
    }

    public String getWorkType() {
        return PreferencesUtils.getString("workType", "");
    }

    public String getIsVip() {
        // Defaults to "0", while the other string getters here default to "". setIsVip writes
        // User_Preferences.xml, so it is read from there.
        return PreferencesUtils.getUserString("isVip", "0");
    }

    /**
     * Reads "mall_userName", written by setUserLoginName, which is separate from the "loginname"
     * key behind getLoginName.
     */
    public String getLastUserLoginName() {
        return PreferencesUtils.getString("mall_userName", "");
    }

    public void setUserLoginName(String userName) {
        PreferencesUtils.saveString("mall_userName", userName);
    }

    public void setWorkType(final String temp) {
        PreferencesUtils.saveString("workType", temp);
    }

    /**
     * Static, so it can be called without the singleton; getLoginStatus reads the same
     * "login_shop" key.
     */
    public static void setLoginStatus(String loginStatus) {
        PreferencesUtils.saveString("login_shop", loginStatus);
    }

    /**
     * Stored under "mall_is_admin"; no getter in this class reads it.
     */
    public void setAdmin(boolean isAdmin) {
        PreferencesUtils.saveBoolean("mall_is_admin", isAdmin);
    }

    public String getAppkey() {
        return PreferencesUtils.getString("mall_appkey", "");
    }

    public void setAppkey(final String temp) {
        PreferencesUtils.saveString("mall_appkey", temp);
    }

    public String getIdAppRole() {
        return PreferencesUtils.getString("idAppRole", "");
    }

    public void setIdAppRole(final String temp) {
        PreferencesUtils.saveString("idAppRole", temp);
    }

    public String getIdEmployee() {
        return PreferencesUtils.getString("idEmployee", "");
    }

    public void setIdEmployee(final String temp) {
        PreferencesUtils.saveString("idEmployee", temp);
    }


    public String getIMUserName() {
        // The stored value is read again whenever the cache is null or empty, so an empty stored
        // name is fetched on every call.
        if (TextUtils.isEmpty(imUserName)) {
            imUserName = YYUser.getUserPreferences()
                    .getString(kUser_userName, "");
        }
        return imUserName;
    }

    public void setIMUserName(String userName) {
        // Updates the public userName field as well as the IM name.
        this.userName = userName;
        // keep the cached IM user name in step with the stored one
        this.imUserName = userName;
        // commit() writes synchronously and blocks until the write finishes, so the name is on
        // disk when this returns.
        YYUser.getUserPreferences().edit().putString(kUser_userName, userName).commit();
    }

    public void setZCUserId(String zc_userId) {
        PreferencesUtils.saveString("zc_userId", zc_userId);
    }

    public String getZCUserId() {
        return PreferencesUtils.getString("zc_userId", "");
    }

    public void setIsmd(String ismd) {
        PreferencesUtils.saveString("ismd", ismd);
    }

    public String getIsmd() {
        return PreferencesUtils.getString("ismd", "");
    }

    public void setPartyId(String partyId) {
        PreferencesUtils.saveString("partyId", partyId);
    }

    public String getPartyId() {
        return PreferencesUtils.getString("partyId", "");
    }


    public static String getLoginStatus() {
        return PreferencesUtils.getString("login_shop", "");
    }

    /**
     * Arguments are positional and nearly all are Strings, so swapping two of them still compiles
     * and stores values under the wrong keys. userName goes to "username", userNameIM becomes the
     * IM name, and tempRoleList is saved as "permissionList". Each value is passed straight
     * through, with no null or empty check.
     */
    public void onLogin(String token, String loginname, String partyStatus, String areaStoreId, boolean needUpdatePassword, boolean isLittleB, String canLogZC, String canLogAZ, String orgCode, String orgName, String b2bCode, String userId, String userName, String b2bUserName, String workType, String userNameIM, String mall_appkey, String idAppRole, String idEmployee, boolean isAdmin, String zc_userId, String isVip, String ifErp, String expireErp, String name, String ucToken, String tempRoleList, String ucPartyId, String ucUserId
    , String isYyc, String partyId, String isZnhg, String idOwnOrg) {
        setToken(token);
        setLoginName(loginname);
        setPartyStatus(partyStatus);
        setAreaStoreId(areaStoreId);
        setNeedUpdatePassword(needUpdatePassword);
        setLittleB(isLittleB);
        setCanLogZC(canLogZC);
        setCanLogAZ(canLogAZ);
        setOrgCode(orgCode);
        setOrgName(orgName);
        setB2bCode(b2bCode);
        setUserId(userId);
        setUserName(userName);
        setB2bUserName(b2bUserName);
        setWorkType(workType);
        setIMUserName(userNameIM);
        setAppkey(mall_appkey);
        setIdAppRole(idAppRole);
        setIdEmployee(idEmployee);
        setAdmin(isAdmin);
        setZCUserId(zc_userId);
        setIsVip(isVip);
        setIfErp(ifErp);
        setExpireErp(expireErp);
        setName(name);
        setUcToken(ucToken);
        setPermissionList(tempRoleList);
        setUcPartyId(ucPartyId);
        setUcUserId(ucUserId);
        setisYyc(isYyc);
        setPartyId(partyId);
        setIsZnhg(isZnhg);
        // These four values go to SP in addition to the preference writes made by setUcUserId,
        // setOrgCode, setUserId and setName above.
        SP.setUcUserId(ucUserId);
        SP.setOrgCode(orgCode);
        SP.setUserId(userId);
        SP.setPartyName(name);
        // setIdOwnOrg is static but is called here like the instance setters.
        setIdOwnOrg(idOwnOrg);
    }

    /**
     * The setters from here to setIdOwnOrg use saveUserString, so their values must be read with
     * getUserString, as getName and getIsVip do.
     */
    public void setIsVip(String isVip) {
        PreferencesUtils.saveUserString("isVip", isVip);
    }

    public void setIfErp(String ifErp) {
        PreferencesUtils.saveUserString("ifErp", ifErp);
    }

    public void setExpireErp(String expireErp) {
        PreferencesUtils.saveUserString("expireErp", expireErp);
    }

    public void setName(String name) {
        PreferencesUtils.saveUserString("name", name);
    }

    public String getName() {
        return PreferencesUtils.getUserString("name", "");
    }

    public void setUcToken(String ucToken) {
        PreferencesUtils.saveUserString("ucToken", ucToken);
    }

    public void setPermissionList(String permissionList) {
        PreferencesUtils.saveUserString("permissionList", permissionList);
    }

    public void setUcUserId(String ucUserId) {
        PreferencesUtils.saveUserString("ucUserId", ucUserId);
    }

    public void setUcPartyId(String ucPartyId) {
        PreferencesUtils.saveUserString("ucPartyId", ucPartyId);
    }

    public void setisYyc(String isYyc) {
        PreferencesUtils.saveUserString("isYyc", isYyc);
    }

    public void setCanLoginWULIU(String canLoginWULIU) {
        PreferencesUtils.saveUserString("canLoginWULIU", canLoginWULIU);
    }

    public void setIsZnhg(String isZnhg) {
        PreferencesUtils.saveUserString("isZnhg", isZnhg);
    }

    public static void setIdOwnOrg(String idOwnOrg) {
        PreferencesUtils.saveUserString("idOwnOrg", idOwnOrg);
    }

    private static final String kUser_userImage = "userImage";

    public void setUserImage(String userImage) {
        PreferencesUtils.saveUserString(kUser_userImage, userImage);
    }

    public String getUserImage() {
        return PreferencesUtils.getUserString(kUser_userImage, "");
    }

    /**
     * Uses the plain int family under "isHnbc"; getIsHnBc returns 0 when the key is unset.
     */
    public void setIsHnBc(int isHnBc) {
        PreferencesUtils.saveInt("isHnbc", isHnBc);
    }

    public int getIsHnBc() {
        return PreferencesUtils.getInt("isHnbc", 0);
    }

    /**
     * Opens ObdaTor_Preferences.xml in private mode through App's context on each call, with no
     * caching.
     */
    private SharedPreferences getAppPreferences() {
        return App.getInstance().getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so the lazy init runs once. It needs App's context to be available on
     * first call.
     */
    public static synchronized SharedPreferences getUserPreferences() {
        if (userPreferences == null) {
            userPreferences = App.getInstance().getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
        }
        return userPreferences;
    }
}
