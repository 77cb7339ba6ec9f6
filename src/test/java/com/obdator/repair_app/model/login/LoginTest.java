/*
 * Drives the login screen under Robolectric against the test backend: blank input is rejected with
 * a toast before any request; a good login stores one token and opens Home; a rejected login shows
 * the server's message and stays open; leaving returns RESULT_OK or opens Home. Each test first
 * assigns the activity field, because v() reads it, and checks started screens through
 * nextStarted().
 */
package com.obdator.repair_app.model.login;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.obdator.repair_app.AppTestCase;
import com.obdator.repair_app.R;
import com.obdator.repair_app.model.home.view.HomeActivity;
import com.obdator.repair_app.model.login.model.YYUser;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import cn.jpush.android.api.JPushInterface;

public class LoginTest extends AppTestCase {
    private Activity activity;

    /**
     * T is inferred from the assignment, so a wrong view type fails at the caller with
     * ClassCastException; the activity field must already be set.
     */
    private <T extends View> T v(int id) {
        return activity.findViewById(id);
    }

    /**
     * A null from nextStarted() ends this check with NullPointerException rather than an assertion
     * failure, so tests expecting no new screen call assertNull(nextStarted()) instead.
     */
    private void assertHomeStarted() {
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test // J2
    public void emptyFieldsAreToastedAndNothingIsSent() throws Exception {
        activity = launch();
        login(activity, "", "");
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        login(activity, "demo", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // Spaces alone count as an empty password: this third attempt brings the same prompt, and
        // three toasts in all means each attempt showed exactly one.
        login(activity, "demo", "   ");
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // Running queued work before counting requests makes sure no login call was merely
        // pending.
        idle();
        assertEquals(0, backend.requestCount());
    }

    @Test // J3
    public void loginStoresTheSessionAndOpensHome() throws Exception {
        activity = launch();
        login(activity, "demo", "123456");
        // The login reply arrives asynchronously, so the test polls until the activity finishes
        // instead of asserting at once.
        waitFor(activity::isFinishing);
        YYUser user = YYUser.getInstance();
        String token = user.getUserToken();
        assertFalse(token.isEmpty());
        // One token must reach all three places: the YYUser singleton, key "token" in core_sp, and
        // the JPush alias below.
        assertEquals(token, app.getSharedPreferences("core_sp", 0).getString("token", null));
        assertEquals("demo", user.getLoginName());
        assertEquals("演示用户", user.getName());
        assertEquals(token, JPushInterface.getAlias());
        assertHomeStarted();
    }

    @Test // J3 failure: the server's message, login stays open
    public void wrongPasswordToastsTheServerMessage() throws Exception {
        activity = launch();
        login(activity, "demo", "654321");
        // Waits for the server's failure message as a toast; exactly one request counted shows the
        // rejected login was sent once and not repeated.
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, backend.requestCount());
        assertFalse(activity.isFinishing());
        assertNull(nextStarted());
    }

    @Test // J4
    public void eyeTogglesMaskingAndClearEmptiesTheUsername() throws Exception {
        activity = launch();
        EditText pwd = v(R.id.et_password);
        ImageView eye = v(R.id.iv_eye);
        View clear = v(R.id.iv_clear);
        // Both icons start hidden; a username alone shows only the clear icon, and the eye appears
        // only once the password has text.
        assertEquals(GONE, clear.getVisibility());
        assertEquals(GONE, eye.getVisibility());
        ((EditText) v(R.id.et_username)).setText("demo");
        idle();
        assertEquals(VISIBLE, clear.getVisibility());
        assertEquals(GONE, eye.getVisibility());
        pwd.setText("123456");
        idle();
        assertEquals(VISIBLE, eye.getVisibility());

        // Two clicks go to shown and then back to masked, each state with its own icon resource,
        // read back through Robolectric's drawable shadow.
        eye.performClick();
        assertSame(HideReturnsTransformationMethod.getInstance(), pwd.getTransformationMethod());
        assertEquals(R.mipmap.ic_show_pwd, shadowOf(eye.getDrawable()).getCreatedFromResId());
        eye.performClick();
        assertSame(PasswordTransformationMethod.getInstance(), pwd.getTransformationMethod());
        assertEquals(R.mipmap.ic_hide_pwd, shadowOf(eye.getDrawable()).getCreatedFromResId());

        clear.performClick();
        idle();
        assertEquals("", ((EditText) v(R.id.et_username)).getText().toString());
        assertEquals(GONE, clear.getVisibility());
    }

    /**
     * Starts the screen with isNeedUpdate as given, leaves by the toolbar arrow or the back key,
     * and requires it to finish either way; it replaces the activity field.
     */
    private void exit(boolean update, boolean arrow) throws Exception {
        activity = start(launcherIntent().putExtra("isNeedUpdate", update));
        if (arrow) {
            clickNavigation(v(R.id.tl_title));
        } else {
            activity.onBackPressed();
        }
        assertTrue(activity.isFinishing());
    }

    @Test // J5: back and the toolbar arrow
    public void backAndArrowReturnOkOrOpenHome() throws Exception {
        // Each exit path is tried with and without the update flag: without it only RESULT_OK is
        // set, with it Home opens.
        for (boolean arrow : new boolean[] {false, true}) {
            exit(false, arrow);
            assertEquals(RESULT_OK, shadowOf(activity).getResultCode());
            assertNull(nextStarted());
            exit(true, arrow);
            assertHomeStarted();
        }
    }

    @Test // J5: only (100, RESULT_OK) opens Home
    public void resultOkOfRequest100OpensHome() throws Exception {
        activity = launch();
        // onActivityResult is protected, hence reflection; getDeclaredMethod looks only at the
        // activity's own class, so it throws NoSuchMethodException if the override moves to a
        // superclass.
        Method result = activity.getClass().getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        // A cancelled result and a different request code must both be ignored, and null data must
        // be tolerated.
        result.invoke(activity, 100, RESULT_CANCELED, null);
        result.invoke(activity, 101, RESULT_OK, null);
        assertNull(nextStarted());
        assertFalse(activity.isFinishing());
        result.invoke(activity, 100, RESULT_OK, null);
        assertHomeStarted();
        assertTrue(activity.isFinishing());
    }
}
