/*
 * Route table for group "app": loadInto puts three activity routes and one provider route into the
 * given map, keyed by path. Every path starts with "/app/" and records "app" as its group,
 * matching the key that ARouter$$Root$$app uses to point at this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obdator.repair_app.JsonServiceImpl;
import com.obdator.repair_app.model.home.view.HomeActivity;
import com.obdator.repair_app.model.login.view.LoginActivity;
import com.obdator.repair_app.model.pda.view.PdaActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/HomeActivity", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/app/HomeActivity", "app", null, -1, -2147483648));
    atlas.put("/app/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/LoginActivity", "app", null, -1, -2147483648));
    atlas.put("/app/PdaActivity", RouteMeta.build(RouteType.ACTIVITY, PdaActivity.class, "/app/PdaActivity", "app", null, -1, -2147483648));
    // This is the same JsonServiceImpl route that ARouter$$Providers$$app registers under the
    // service interface name.
    atlas.put("/app/json", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/app/json", "app", null, -1, -2147483648));
  }
}
