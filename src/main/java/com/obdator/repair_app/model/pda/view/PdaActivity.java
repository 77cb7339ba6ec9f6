/*
 * Scan-out screen. After injection it fills the title bar, hands the binding to PdaVM, attaches
 * the VM's adapter to the list and registers a receiver for ACTION_EPC broadcasts. Each value the
 * receiver reports through onResult() is appended to epcList, the count label is updated, and the
 * whole list is passed to PdaVM again. The receiver is registered in initViews() and unregistered
 * in onDestroy().
 */
package com.obdator.repair_app.model.pda.view;

import android.content.IntentFilter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.obdator.repair_app.R;
import com.obdator.repair_app.databinding.ActivityPdaBinding;
import com.obdator.repair_app.injector.component.DaggerCommonComponent;
import com.obdator.repair_app.model.base.AppBar;
import com.obdator.repair_app.model.base.BaseActivity;
import com.obdator.repair_app.model.pda.vm.PdaVM;
import com.obdator.router.router.RouterPath;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 扫描出库：接收 PDA 读写器广播的 EPC 并列出。
 */
@Route(path = RouterPath.ACTIVITY_URL_PDA)
public class PdaActivity extends BaseActivity<ActivityPdaBinding> implements MyReceiver.ReceiveClick {
    /**
     * 读写器每读到一个标签发出的广播，EPC 在 "epcdata" 中。
     */
    public static final String ACTION_EPC = "com.obdator.repair_app.action.EPC";

    @Inject
    AppBar appBar;
    @Inject
    PdaVM pdaVM;
    private final ArrayList<String> epcList = new ArrayList<>();
    private MyReceiver receiver;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_pda;
    }

    @Override
    protected void initInjector() {
        // The common component needs both the app-wide component and a new activity component
        // before it can inject appBar and pdaVM.
        DaggerCommonComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        appBar.title.set("扫描出库");
        appBar.leftCommon = new ReplyCommand(this::finish);
        mBinding.setAppbar(appBar);
        pdaVM.setBinding(mBinding);
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleView.setAdapter(pdaVM.getAdapter());
        // The first call passes the list while it is still empty, so the screen opens with no
        // rows.
        pdaVM.getData(epcList);
        receiver = new MyReceiver(this);
        registerReceiver(receiver, new IntentFilter(ACTION_EPC));
    }

    @Override
    public void onResult(String data) {
        // Duplicates are kept: reading the same value twice adds two entries and the count shows
        // 2.
        epcList.add(data);
        mBinding.tvNum.setText(String.valueOf(epcList.size()));
        pdaVM.getData(epcList);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }
}
