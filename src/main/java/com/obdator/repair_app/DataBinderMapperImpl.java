/*
 * Maps layout resource ids to their data-binding classes for this app module.
 * INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a small local id. getDataBinder switches on
 * that local id and checks the root view's tag before building the binding, while getLayoutId does
 * the reverse lookup from tag to R.layout id. Layouts from other packages go through the mappers
 * returned by collectDependencies, and convertBrIdToString turns BR ids back into variable names.
 */
package com.obdator.repair_app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdator.repair_app.databinding.ActivityHomeBindingImpl;
import com.obdator.repair_app.databinding.ActivityLoginBindingImpl;
import com.obdator.repair_app.databinding.ActivityPdaBindingImpl;
import com.obdator.repair_app.databinding.ActivitySplashBindingImpl;
import com.obdator.repair_app.databinding.LayoutSearchViewNewBindingImpl;
import com.obdator.repair_app.databinding.ToolBarWhiteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
     * mean the layout is not one of this module's.
     */
    private static final int LAYOUT_ACTIVITYHOME = 1;

    private static final int LAYOUT_ACTIVITYLOGIN = 2;

    private static final int LAYOUT_ACTIVITYPDA = 3;

    private static final int LAYOUT_ACTIVITYSPLASH = 4;

    private static final int LAYOUT_LAYOUTSEARCHVIEWNEW = 5;

    private static final int LAYOUT_TOOLBARWHITE = 6;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pda, LAYOUT_ACTIVITYPDA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_view_new, LAYOUT_LAYOUTSEARCHVIEWNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_bar_white, LAYOUT_TOOLBARWHITE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.activity_login gives 2, which selects the LAYOUT_ACTIVITYLOGIN
        // case. A layout id not in the table gives 0 and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag names the layout and its variant, and the switch below checks it against the
            // layout the caller passed. Without a tag no binding can be chosen, so a missing tag
            // throws.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYHOME: {
                    // Only the _0 tag is accepted; any other tag for this layout throws instead of
                    // building a binding for the wrong view.
                    if ("layout/activity_home_0".equals(tag)) {
                        return new ActivityHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPDA: {
                    if ("layout/activity_pda_0".equals(tag)) {
                        return new ActivityPdaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pda is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTSEARCHVIEWNEW: {
                    if ("layout/layout_search_view_new_0".equals(tag)) {
                        return new LayoutSearchViewNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_search_view_new is invalid. Received: " + tag);
                }
                case LAYOUT_TOOLBARWHITE: {
                    if ("layout/tool_bar_white_0".equals(tag)) {
                        return new ToolBarWhiteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_bar_white is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-root form: it returns null for a null or empty array. For a known layout it checks
        // the first view's tag, but there is no case to build from, so it still returns null.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag or an unknown tag gives 0, the same value used for an unknown layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for an id not in InnerBrLookup, such as 3.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Returns one mapper for each of six other packages, built fresh on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.obdator.core.DataBinderMapperImpl());
        result.add(new com.obdator.net.DataBinderMapperImpl());
        result.add(new com.obdator.res.DataBinderMapperImpl());
        result.add(new com.obdator.router.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder classes keep these tables out of the outer class's static initializer, so each table
     * is filled only when it is first used.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "appbar");
            sKeys.put(2, "viewModel");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

        static {
            // Keys mirror the tags checked in getDataBinder, so
            // getLayoutId("layout/activity_home_0") returns R.layout.activity_home.
            sKeys.put("layout/activity_home_0", R.layout.activity_home);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_pda_0", R.layout.activity_pda);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/layout_search_view_new_0", R.layout.layout_search_view_new);
            sKeys.put("layout/tool_bar_white_0", R.layout.tool_bar_white);
        }
    }
}
