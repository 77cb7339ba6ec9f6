package com.obdator.repair_app;

public final class Manifest {
  /**
   * Permission names for this app, each prefixed with the package com.obdator.repair_app so that
   * they stay separate from other apps' permissions.
   */
  public static final class permission {
    public static final String MIPUSH_RECEIVE = "com.obdator.repair_app.permission.MIPUSH_RECEIVE";
    public static final String JPUSH_MESSAGE = "com.obdator.repair_app.permission.JPUSH_MESSAGE";
    public static final String PROCESS_PUSH_MSG = "com.obdator.repair_app.permission.PROCESS_PUSH_MSG";
    public static final String PUSH_PROVIDER = "com.obdator.repair_app.permission.PUSH_PROVIDER";
    public static final String PUSH_WRITE_PROVIDER = "com.obdator.repair_app.permission.PUSH_WRITE_PROVIDER";
  }
}
