/*
 * Starts the app as a launcher would, with a login name saved beforehand. It checks that the login
 * screen opens with that name already in the username field, and it prints the activity, the
 * toolbar title and the visible texts.
 */
package com.obdator.repair_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.core.util.Utils;
import com.obdator.repair_app.model.login.view.LoginActivity;
import com.obdator.repair_app.utils.PreferencesUtils;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.junit.Test;

/**
 * J1, and the README's start command: launches the app as a launcher does and prints its screen.
 */
public class AppStartTest extends AppTestCase {

    @Test
    public void startsAtLoginWithTheSavedLoginName() throws Exception {
        // The name is saved before launch, because the login screen is expected to read it while
        // it is being created.
        PreferencesUtils.saveString("loginname", "demo");
        assertNotNull(app.getAppComponent().getRequestApi());
        assertSame(app, Utils.getContext());

        Activity activity = launch();

        CollapsingToolbarLayout title = activity.findViewById(R.id.ctl_title);
        System.out.println("activity: " + activity.getClass().getName());
        System.out.println("title: " + title.getTitle());
        System.out.println("texts: " + visibleTexts(activity.getWindow().getDecorView()));
        assertEquals(LoginActivity.class, activity.getClass());
        assertEquals("demo", ((EditText) activity.findViewById(R.id.et_username)).getText().toString());
        // This only checks that the home route can be built; it does not navigate to it.
        assertNotNull(ARouter.getInstance().build("/app/HomeActivity"));
    }
}
