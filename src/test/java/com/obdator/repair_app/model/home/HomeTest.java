/*
 * Opens the home screen either through a real login against the local backend or directly through
 * its ARouter route. It then checks the user header, the function grid, the logout dialog,
 * back-key handling, the update offer and the permission prompts. home() drains every intent
 * started along the way, so each test begins with an empty queue. The @After hook clears the
 * published update model so it does not carry over into the next test.
 */
package com.obdator.repair_app.model.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.core.util.SP;
import com.obdator.repair_app.AppTestCase;
import com.obdator.repair_app.R;
import com.obdator.repair_app.model.home.view.HomeActivity;
import com.obdator.repair_app.model.login.view.LoginActivity;
import com.obdator.repair_app.model.pda.view.PdaActivity;
import com.pgyer.pgyersdk.PgyerSDKManager;
import com.pgyer.pgyersdk.model.CheckSoftModel;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** J6-J9: Home as the app opens it. */
public class HomeTest extends AppTestCase {

    @After
    public void unpublish() {
        PgyerSDKManager.publish(null);
    }

    @Test
    public void showsUserAndGridThatOpensPda() throws Exception {
        Activity home = home(true);
        assertEquals("演示用户", ((TextView) home.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("demo", ((TextView) home.findViewById(R.id.tv_name2)).getText().toString());
        ImageView avatar = home.findViewById(R.id.my_image);
        assertEquals(R.mipmap.avatar_default, shadowOf(avatar.getDrawable()).getCreatedFromResId());
        RecyclerView grid = home.findViewById(R.id.recycle_view);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // The grid shows three entries in two columns.
        assertEquals(3, grid.getChildCount());
        String[] names = {"扫描出库", "库存查询", "采购订单"};
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], ((TextView) grid.getChildAt(i).findViewById(R.id.tv_content)).getText().toString());
        }
        grid.getChildAt(0).performClick();
        // The first cell starts PdaActivity; tapping the second cell starts nothing.
        assertEquals(PdaActivity.class.getName(), nextStarted().getComponent().getClassName());
        grid.getChildAt(1).performClick();
        assertNull(nextStarted());
    }

    @Test
    public void logoutCancelsOrClearsSessionAndReturnsToLogin() throws Exception {
        Activity home = home(true);
        // A device serial is stored so the test can check that logout clears it.
        SP.setDevSN("SN1");
        // Reads the core_sp file directly, so the checks below look at stored values rather than
        // at the screen.
        SharedPreferences sp = app.getSharedPreferences("core_sp", 0);
        home.findViewById(R.id.tv_out).performClick();
        // Cancel closes the dialog and leaves the session token in place.
        click(ShadowDialog.getLatestDialog(), "取消");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(home.isFinishing());
        assertFalse(sp.getString("token", "").isEmpty());

        home.findViewById(R.id.tv_out).performClick();
        click(ShadowDialog.getLatestDialog(), "确定");
        // After confirming, devSN and token are stored as empty strings rather than removed, the
        // login screen is started and home finishes.
        assertEquals("", sp.getString("devSN", null));
        assertEquals("", sp.getString("token", null));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void backIsConsumedUnlessDeviceSerialIsStored() throws Exception {
        Activity home = home(false);
        // With no serial stored, the back press is consumed and home stays open.
        back(home);
        assertFalse(home.isFinishing());
        int volume = KeyEvent.KEYCODE_VOLUME_UP;
        // Other keys are not consumed: onKeyDown returns false.
        assertFalse(home.onKeyDown(volume, new KeyEvent(KeyEvent.ACTION_DOWN, volume)));
        SP.setDevSN("SN1");
        // Once a serial is stored, back finishes the activity.
        back(home);
        assertTrue(home.isFinishing());
    }

    @Test
    public void newBuildIsOfferedAndOpensItsDownload() throws Exception {
        CheckSoftModel model = new CheckSoftModel();
        model.setBuildHaveNewVersion(true);
        model.setBuildVersion("2.0");
        model.setBuildUpdateDescription("新功能");
        model.setDownloadURL("http://127.0.0.1/app.apk");
        // The model is published before home opens, so the update check home runs finds a new
        // build.
        PgyerSDKManager.publish(model);
        Activity home = home(false);
        // Opening home requests the storage write permission.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The positive button opens the download URL as an ACTION_VIEW intent.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1/app.apk", view.getDataString());
    }

    @Test
    public void permissionRationaleThenResultsAreToasted() throws Exception {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // When a rationale is required, home first shows an explanation dialog instead of
        // requesting the permission at once.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(perms[0], true);
        Activity home = home(false);
        assertNull(shadowOf(home).getLastRequestedPermission());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Accepting the rationale requests the permission with request code 1.
        assertEquals(1, shadowOf(home).getLastRequestedPermission().requestCode);
        // Each result is reported by a toast, with one text for granted and another for denied.
        home.onRequestPermissionsResult(1, perms, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("有权限了", ShadowToast.getTextOfLatestToast());
        home.onRequestPermissionsResult(1, perms, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("你拒绝了权限，我们已经没法愉快的玩耍了！", ShadowToast.getTextOfLatestToast());
    }

    private HomeActivity home(boolean login) throws Exception {
        if (login) {
            Activity activity = launch();
            login(activity, "demo", "123456");
            // The login screen finishing is the signal that login succeeded, and the home intent
            // is then the next intent in the queue.
            waitFor(activity::isFinishing);
        } else {
            ARouter.getInstance().build("/app/HomeActivity").navigation();
        }
        // Robolectric does not launch started intents on its own, so start() turns the queued
        // intent into a real activity.
        HomeActivity home = start(nextStarted());
        idle();
        while (nextStarted() != null) ; // the permission prompt
        return home;
    }

    private static void click(Dialog dialog, String text) {
        ArrayList<View> views = new ArrayList<>();
        // Finds views by their visible text and clicks the first Button among them; get() throws
        // if none matches.
        dialog.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        views.stream().filter(v -> v instanceof Button).findFirst().get().performClick();
    }

    private static void back(Activity activity) {
        // Both the down and the up event are sent, as in a real key press, so handling on either
        // event is exercised.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
