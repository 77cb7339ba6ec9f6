/*
 * Route path strings for the app's screens, kept as constants. Each path is a leading group
 * segment, such as /app, /fdc, /allot, /warehouse or /pda, followed by a screen name, and callers
 * refer to the constant rather than repeating the literal.
 */
package com.obdator.router.router;

public class RouterPath {
    public static final String ACTIVITY_URL_CHECK_TAG = "/fdc/CheckTagStockOutActivity";
    public static final String ACTIVITY_URL_CHECK_TAG_DETAIL = "/fdc/CheckTagStockOutDetailActivity";
    public static final String ACTIVITY_URL_CUSTOMER = "/app/CustomerActivity";
    public static final String ACTIVITY_URL_DIFFERENT_DETAIL = "/app/BoxDifferentDetailActivity";
    public static final String ACTIVITY_URL_HOME = "/app/HomeActivity";
    public static final String ACTIVITY_URL_INTELL = "/app/IntelliBoxActivity";
    /**
     * Unlike ACTIVITY_URL_INTELL, this path sits under the /warehouse group rather than /app.
     */
    public static final String ACTIVITY_URL_INTELLIBOX_RESULT = "/warehouse/CloseDoorResultActivity";
    public static final String ACTIVITY_URL_INVENTORY = "/app/InventoryActivity";
    public static final String ACTIVITY_URL_IN_STORAGE = "/allot/AllotInStorageActivity";
    public static final String ACTIVITY_URL_LOGIN = "/app/LoginActivity";
    public static final String ACTIVITY_URL_LOGISTICS_BIND_TAG = "/fdc/LogisticBindTagActivity";
    public static final String ACTIVITY_URL_LOGISTICS_BIND_TAG_ADD = "/fdc/LogisticBindTagAddActivity";
    public static final String ACTIVITY_URL_LOGISTICS_ZNG_ADD_GOODS = "/warehouse/ZngAddGoodsActivity";
    public static final String ACTIVITY_URL_OUT_STORAGE = "/allot/AllotOutStorageActivity";
    public static final String ACTIVITY_URL_PDA = "/app/PdaActivity";
    /**
     * Shares the screen name of ACTIVITY_URL_PDA but sits under the /pda group, so the two paths
     * stay distinct strings.
     */
    public static final String ACTIVITY_URL_PDA_REPAIR = "/pda/PdaActivity";
    public static final String ACTIVITY_URL_RFID_SCAN = "/app/RFIDScanActivity";
    /**
     * Holds the same string as ACTIVITY_URL_SCAN, so either constant resolves to one path.
     */
    public static final String ACTIVITY_URL_RF_GOODSINFO = "/app/ScanActivity";
    public static final String ACTIVITY_URL_SCAN = "/app/ScanActivity";
    public static final String ACTIVITY_URL_SHELVES = "/app/ShelvesActivity";
    public static final String ACTIVITY_URL_SHELVESDETAIL = "/app/ShelvesDetailActivity";
}
