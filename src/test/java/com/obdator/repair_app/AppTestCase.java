/*
 * Base class for tests that run the real application under Robolectric. Before each test it starts
 * a local BackendServer with one account and saves what start() returns under the host preference.
 * After each test it stops that server and clears ARouter and the YYUser cache. The helpers start
 * the launcher activity, run the main looper until posted work is done, fill the login form, tap
 * toolbar buttons and collect the texts shown on screen.
 */
package com.obdator.repair_app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.repair_app.app.App;
import com.obdator.repair_app.model.login.model.YYUser;
import com.obdator.repair_app.utils.PreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * The app as it starts: App from the manifest, the backend stand-in on a free port behind the "host"
 * preference. ARouter keeps static state in the sandbox, so each test ends by destroying it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected App app;
    protected BackendServer backend;

    @Before
    public void startApp() throws Exception {
        app = (App) RuntimeEnvironment.getApplication();
        // Every test can log in as demo with password 123456; the third value is the display name
        // the home screen is expected to show.
        backend = new BackendServer().addAccount("demo", "123456", "演示用户");
        // This is saved before any activity starts, so code that reads host while the app starts
        // finds this server.
        PreferencesUtils.saveString("host", backend.start());
    }

    @After
    public void stopApp() throws Exception {
        backend.stop();
        // Debug mode is switched on first, because ARouter only tears down its state in debug
        // mode.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        // YYUser caches this test's User_Preferences handle; the next test is a new process
        Field userPreferences = YYUser.class.getDeclaredField("userPreferences");
        userPreferences.setAccessible(true);
        userPreferences.set(null, null);
    }

    /** The MAIN/LAUNCHER activity's intent, resolved as a launcher does. */
    protected Intent launcherIntent() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // The launcher activity is resolved from the manifest. If the package has no launcher
        // activity, info is null and this fails here.
        ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
        return main.setClassName(app, info.activityInfo.name);
    }

    protected Activity launch() throws Exception {
        return start(launcherIntent());
    }

    /** Starts the activity that an intent started by the app names, as the system would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T start(Intent intent) throws Exception {
        // The class name comes from the intent's component, so an implicit intent without a
        // component fails with NullPointerException.
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup() runs create, start, post-create, resume and visible, and the looper is idled
        // after that.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        idle();
        return controller.get();
    }

    protected Intent nextStarted() {
        // Removes and returns the oldest intent the app started, or null when none is left, so
        // each call uses up one intent.
        return shadowOf(app).getNextStartedActivity();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (background requests post back to it). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls for up to 10000 ms, idling the looper before each check and sleeping 20 ms between
        // checks. For example, a condition that first holds on the third check returns after about
        // 40 ms of sleep.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
        }
        throw new AssertionError("timed out");
    }

    /** Fills the login screen's form and taps 登录, as a user does. */
    protected static void login(Activity login, String user, String password) {
        ((EditText) login.findViewById(R.id.et_username)).setText(user);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        idle();
        login.findViewById(R.id.btn_login).performClick();
    }

    /** Taps a toolbar's navigation (back arrow) button. */
    protected static void clickNavigation(ViewGroup toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Every ImageButton child is clicked, not just the first one.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    /** The visible texts of a view tree, in layout order. */
    protected static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is hidden or gone is skipped together with its whole subtree, even if its
        // children are marked visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so a blank field adds nothing to the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            // The walk is depth-first in child order, so a parent's own text comes before its
            // children's texts.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
