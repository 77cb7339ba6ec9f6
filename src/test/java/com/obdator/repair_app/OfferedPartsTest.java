/*
 * Calls shared parts of the app from a running instance and checks how they behave. The tests
 * cover BaseObserver's error routing, ProgressObserver's loading dialog, RxSchedules' threading
 * and how it ends with the activity, the ARouter JSON service, the single-choice list adapter, a
 * search-view binding and the builders of the fragment components. Each test stands on its own and
 * relies on AppTestCase for the app, the backend and cleanup.
 */
package com.obdator.repair_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.obdator.net.exception.ResultException;
import com.obdator.net.observers.BaseObserver;
import com.obdator.net.observers.ProgressObserver;
import com.obdator.net.scheduler.RxSchedules;
import com.obdator.net.widget.LoadingDialog;
import com.obdator.repair_app.databinding.LayoutSearchViewNewBinding;
import com.obdator.repair_app.injector.component.DaggerFragComponent;
import com.obdator.repair_app.injector.component.DaggerFragMentComponent;
import com.obdator.repair_app.injector.component.FragComponent;
import com.obdator.repair_app.injector.module.FragModule;
import com.obdator.repair_app.model.login.adapter.SingleChioceAdapter;
import com.obdator.repair_app.model.login.model.LoginBean;
import com.obdator.repair_app.model.login.model.VinResult;
import com.obdator.repair_app.model.login.view.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.processors.PublishProcessor;
import io.reactivex.rxjava3.subscribers.TestSubscriber;

/** J12-J16: the parts the app offers to its other code, called from a running app. */
public class OfferedPartsTest extends AppTestCase {

    @Test
    public void baseObserverPassesOnlyServerFailuresOn() {
        List<String> failures = new ArrayList<>();
        BaseObserver<String> observer = new BaseObserver<String>() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onFailure(String code, String message) {
                failures.add(code + ":" + message);
            }
        };
        // A network timeout does not count as a server failure: onFailure is not called and no
        // toast is shown.
        observer.onError(new SocketTimeoutException());
        assertTrue(failures.isEmpty());
        assertNull(ShadowToast.getTextOfLatestToast());
        // A ResultException reaches onFailure with its code and message, and the message is also
        // shown as a toast.
        observer.onError(new ResultException("40001", "登录已失效"));
        assertEquals("[40001:登录已失效]", failures.toString());
        assertEquals("登录已失效", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void progressObserverShowsLoadingOverTheActivityAndCancelDisposes() throws Exception {
        Activity activity = launch();
        ProgressObserver<Long> observer = new ProgressObserver<Long>() {
            @Override
            public void onNext(Long value) {
            }
        };
        // A source that never emits keeps the dialog open, so the test can inspect it while the
        // subscription is live.
        Flowable.<Long>never().subscribe(observer);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LoadingDialog && dialog.isShowing());
        // The dialog's context wraps the launched activity, which shows the dialog was created on
        // the activity and not on the application.
        assertSame(activity, ((ContextWrapper) dialog.getContext()).getBaseContext());
        ImageView loading = dialog.findViewById(com.obdator.net.R.id.iv_net_loading);
        // The loading image's animation is running while the dialog is shown.
        assertTrue(((AnimationDrawable) loading.getDrawable()).isRunning());
        // Cancelling the dialog must dispose the subscription; idle() lets the cancel callback run
        // before the check.
        dialog.cancel();
        idle();
        assertTrue(observer.isDisposed());
    }

    @Test
    public void rxSchedulesDeliverOnMainAndStopWithTheActivity() throws Exception {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        List<Thread> threads = new ArrayList<>();
        Flowable.just(1).compose(RxSchedules.observableIO2Main(controller.get()))
                .subscribe(value -> threads.add(Thread.currentThread()));
        // The value is produced on an IO thread and posted to the main looper, so it only arrives
        // when waitFor idles that looper.
        waitFor(() -> !threads.isEmpty());
        assertSame(Looper.getMainLooper().getThread(), threads.get(0));

        // A processor that never emits stays subscribed until the activity ends.
        TestSubscriber<Integer> live = PublishProcessor.<Integer>create()
                .compose(RxSchedules.observableIO2Main(controller.get())).test();
        // Destroying the activity must complete the stream, not end it with an error or leave it
        // open.
        controller.pause().stop().destroy();
        live.assertComplete();
    }

    @Test
    public void jsonServiceComesFromARouterAndRoundTrips() {
        // The service is looked up by its interface, and the test expects ARouter to return the
        // app's JsonServiceImpl.
        SerializationService json = ARouter.getInstance().navigation(SerializationService.class);
        assertTrue(json instanceof JsonServiceImpl);
        LoginBean bean = new LoginBean();
        bean.token = "t1";
        bean.isHnbc = 2;
        // A round trip through the service's own JSON in both directions must keep token and
        // isHnbc.
        LoginBean back = json.json2Object(json.object2Json(bean), LoginBean.class);
        assertEquals("t1", back.token);
        assertEquals(2, back.isHnbc);
        // parseObject takes the full generic Type from TypeToken, so the list elements come back
        // as LoginBean.
        List<LoginBean> list = json.parseObject("[{\"token\":\"a\"},{\"token\":\"b\"}]",
                new TypeToken<List<LoginBean>>() { }.getType());
        assertEquals("b", list.get(1).token);
    }

    @Test
    public void singleChoiceSelectsOnlyTheTappedRow() throws Exception {
        Activity activity = launch();
        SparseArray<SingleChioceAdapter.SingleItem> items = new SparseArray<>();
        VinResult.VINBean vin = new VinResult.VINBean();
        vin.carModelName = "车型B";
        vin.carModelCode = "M2";
        // keyed by id, not by position
        items.put(1, new SingleChioceAdapter.SingleItem("车型A", "1", null, null, null, false));
        items.put(2, new SingleChioceAdapter.SingleItem(vin, false));
        // An item built from a VINBean carries that bean's carModelCode.
        assertEquals("M2", items.get(2).carModelCode);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The rows follow the key order, so id 1 is row 0 and id 2 is row 1, whose text is 车型B.
        SingleChioceAdapter adapter = new SingleChioceAdapter(items);
        list.setAdapter(adapter);
        activity.setContentView(list);
        idle();
        // Tapping row 1 selects it and makes it the current selection.
        row(list, 1).performClick();
        idle();
        assertEquals(1, adapter.getCurrentSelectedPosition());
        assertTrue(row(list, 1).isSelected());
        // Tapping another row moves the selection there, so row 1 is cleared.
        row(list, 0).performClick();
        idle();
        assertTrue(row(list, 0).isSelected());
        assertFalse(row(list, 1).isSelected());
        assertEquals("车型B", ((android.widget.TextView) row(list, 1)).getText().toString());
    }

    private static View row(RecyclerView list, int position) {
        // Measuring and laying out at 480 by 800 before each lookup makes the RecyclerView create
        // its view holders; without a layout pass, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_vin);
    }

    @Test
    public void searchViewBindingHoldsItsViews() throws Exception {
        LayoutSearchViewNewBinding binding = LayoutSearchViewNewBinding.inflate(LayoutInflater.from(launch()));
        // The root view is the search_layout view itself.
        assertSame(binding.getRoot(), binding.searchLayout);
        assertEquals(R.id.search_iv, binding.searchIv.getId());
        assertEquals(R.id.search_et_txt, binding.searchEtTxt.getId());
    }

    @Test
    public void fragmentComponentsBuildFromTheirDependencies() {
        Fragment fragment = new Fragment();
        FragComponent frag = DaggerFragComponent.builder().fragModule(new FragModule(fragment)).build();
        assertSame(fragment, frag.getFragMent());
        // Building the fragment-level component needs both the app component and a FragComponent.
        DaggerFragMentComponent.builder().appComponent(app.getAppComponent()).fragComponent(frag).build();
        // Without the FragComponent, build() throws IllegalStateException, the same way the other
        // builders do when a part is missing.
        assertThrows(IllegalStateException.class,
                () -> DaggerFragMentComponent.builder().appComponent(app.getAppComponent()).build());
    }
}
