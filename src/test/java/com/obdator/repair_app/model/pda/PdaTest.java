/*
 * Robolectric tests of the PDA scan-out screen reached through its ARouter route: EPC broadcasts
 * fill a list and a counter, the broadcast receiver lives only as long as the screen, and the
 * shared white title bar follows the AppBar's observable fields and forwards its clicks.
 */
package com.obdator.repair_app.model.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.obdator.repair_app.AppTestCase;
import com.obdator.repair_app.R;
import com.obdator.repair_app.databinding.ToolBarWhiteBinding;
import com.obdator.repair_app.model.base.AppBar;
import com.obdator.repair_app.model.pda.view.MyReceiver;
import com.obdator.repair_app.model.pda.view.PdaActivity;
import com.obdator.router.router.RouterPath;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PdaTest extends AppTestCase {

    /**
     * Robolectric records a started activity instead of launching it, so the routed Intent is
     * taken back with nextStarted() and used to build the screen.
     */
    private Intent openPda() {
        ARouter.getInstance().build(RouterPath.ACTIVITY_URL_PDA).navigation();
        return nextStarted();
    }

    /**
     * True while any MyReceiver is still registered on the application, as recorded by
     * Robolectric.
     */
    private boolean listening() {
        return shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(w -> w.broadcastReceiver instanceof MyReceiver);
    }

    /** J10: scanner broadcasts fill the list; the receiver goes with the screen. */
    @Test
    public void listsScannedEpcsAndStopsListeningOnDestroy() throws Exception {
        ActivityController<PdaActivity> controller = Robolectric.buildActivity(PdaActivity.class, openPda()).setup();
        idle();
        PdaActivity activity = controller.get();
        TextView msg = activity.findViewById(R.id.tv_msg);
        RecyclerView list = activity.findViewById(R.id.recycle_view);
        assertEquals(View.VISIBLE, msg.getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        for (String epc : new String[] {"E2000017221101441890A1B2", "E2877BBFEDF38AC74D3D28C9"}) {
            // Broadcasts go out on the application context with the EPC under "epcdata"; idle()
            // lets the deliveries and the resulting list updates run before anything is checked.
            app.sendBroadcast(new Intent(PdaActivity.ACTION_EPC).putExtra("epcdata", epc));
        }
        idle();

        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, msg.getVisibility());
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_num)).getText().toString());
        // Rows are read from the RecyclerView's laid-out children, so the order of arrival is
        // checked, but only rows that fit on screen would be seen.
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_epc)).getText().toString());
        }
        assertEquals(Arrays.asList("E2000017221101441890A1B2", "E2877BBFEDF38AC74D3D28C9"), rows);

        assertTrue(listening());
        // Tearing the screen down through pause, stop and destroy must unregister the receiver.
        controller.pause().stop().destroy();
        assertFalse(listening());
    }

    /** J11: the title bar follows the AppBar and routes its clicks. */
    @Test
    public void titleBarFollowsAppBarAndRoutesClicks() throws Exception {
        PdaActivity activity = start(openPda());
        // getBinding works on the included layout's root and gives back its generated binding.
        ToolBarWhiteBinding bar = DataBindingUtil.getBinding(activity.findViewById(R.id.include_title));
        assertEquals("扫描出库", bar.tvTitle.getText().toString());
        assertNotNull(bar.toolbar.getNavigationIcon());

        AppBar appBar = bar.getAppbar();
        // The right-hand texts and the divider are found by child position, so reordering the
        // title bar layout breaks these casts and checks.
        TextView right = (TextView) bar.toolbar.getChildAt(1);
        View line = ((ViewGroup) bar.getRoot()).getChildAt(1);
        assertEquals(View.VISIBLE, line.getVisibility());
        TextView right2 = (TextView) bar.toolbar.getChildAt(2);
        appBar.rightText.set("完成");
        appBar.rightTextColor.set(0xFFFF0000);
        appBar.rightText2.set("筛选");
        appBar.lineVisible.set(View.GONE);
        // Setting the observable fields notifies the binding; idle() lets the rebind run before
        // the views are read.
        idle();
        assertEquals("完成", right.getText().toString());
        assertEquals(0xFFFF0000, right.getCurrentTextColor());
        assertEquals("筛选", right2.getText().toString());
        assertEquals(0xFF333333, right2.getCurrentTextColor()); // not transparent by default
        assertEquals(View.GONE, line.getVisibility());

        int[] clicks = {0};
        // rightCommon is assigned plainly, which raises no change event, so the AppBar is set on
        // the binding again before the click; the one-element array lets the lambda count.
        appBar.rightCommon = new ReplyCommand(() -> clicks[0]++);
        bar.setAppbar(appBar);
        idle();
        right.performClick();
        assertEquals(1, clicks[0]);

        // The navigation icon finishes the screen.
        clickNavigation(bar.toolbar);
        assertTrue(activity.isFinishing());
    }
}
