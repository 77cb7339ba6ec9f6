/*
 * Home screen that, after Dagger injection, binds HomeVM to the layout and fills a two-column grid
 * from the view model's adapter. It also shows the stored user's avatar and names, and starts a
 * Pgyer update check. Before that check it requests permission to write to external storage, and
 * the result of that request only produces a toast. Logout clears the stored device serial and
 * token, routes to the login screen and finishes the current activity. While no device serial is
 * stored, Back is swallowed.
 */
package com.obdator.repair_app.model.home.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.obdator.core.update.UpdateAgentProxy
import com.obdator.core.util.SP
import com.obdator.core.widget.recyclerview.GridItemDecoration
import com.obdator.repair_app.R
import com.obdator.repair_app.databinding.ActivityHomeBinding
import com.obdator.repair_app.injector.component.DaggerCommonComponent
import com.obdator.repair_app.model.base.AppBar
import com.obdator.repair_app.model.base.BaseActivity
import com.obdator.repair_app.model.home.vm.HomeVM
import com.obdator.repair_app.model.login.model.YYUser
import com.obdator.core.base.ActivityManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.flyco.dialog.widget.NormalDialog
import com.pgyer.pgyersdk.PgyerSDKManager
import com.pgyer.pgyersdk.callback.CheckoutCallBack
import com.pgyer.pgyersdk.model.CheckSoftModel
import javax.inject.Inject

/**
 *
 * 首页展示模块
 *
 *
 */
@Route(path = "/app/HomeActivity")
class HomeActivity : BaseActivity<ActivityHomeBinding>() {
    /**
     * Both lateinit fields are set by the inject call in initInjector; reading either one earlier
     * throws.
     */
    @Inject
    lateinit var appBar: AppBar
    @Inject
    lateinit var homeVM: HomeVM
    /**
     * Used by both permission request paths, and checked in onRequestPermissionsResult, which
     * ignores any other request code.
     */
    private val REQUEST_CODE = 1
    override fun attachLayoutRes(): Int {
        return R.layout.activity_home
    }

    /**
     * Builds the component from the base class's app and activity components; initViews reads
     * homeVM, so it depends on this injection having run first.
     */
    override fun initInjector() {
        DaggerCommonComponent.builder()
                .appComponent(appComponent)
                .activityComponent(activityComponent)
                .build()
                .inject(this)
    }

    override fun initViews() {
        // The view model gets the binding and this activity before it becomes the layout's
        // viewModel variable and before initRv asks it for the grid adapter.
        homeVM.initBinding(mBinding, this)
        mBinding.viewModel = homeVM
        initRv()
        initClick()
        initUpdateCheck()
    }

    private fun initClick() {
        mBinding.tvOut.setOnClickListener {
            // The dialog is attached to whatever activity ActivityManager reports as current; the
            // first button only dismisses, and the second logs out and then dismisses.
            var dialog = NormalDialog(ActivityManager.currentActivity())
            dialog.title("示例应用")
                    .content("确定退出登录吗")
                    .setOnBtnClickL({ dialog.dismiss() }, {
                        logout()
                        dialog.dismiss()
                    })
            dialog.show()
        }
    }

    internal fun logout() {
        // Once the serial is empty, onKeyDown consumes Back again until a new serial is stored.
        SP.setDevSN("")
        SP.setToken("")
        ARouter.getInstance().build("/app/LoginActivity").navigation()
        ActivityManager.currentActivity().finish()
    }

    /**
     * 初始化RecycleView
     */
    private fun initRv() {
        // Two columns, with GridItemDecoration given 10; which items appear is decided by homeVM's
        // adapter.
        mBinding.recycleView.layoutManager = GridLayoutManager(this, 2)
        mBinding.recycleView.addItemDecoration(GridItemDecoration(10))
        mBinding.recycleView.adapter = homeVM.getHomeAdaper()
        // The avatar source comes from the YYUser singleton; the default avatar shows while the
        // image loads and again if the load fails.
        Glide.with(this)
                .load(YYUser.getInstance().getUserImage())
                .apply(RequestOptions()
                        .placeholder(R.mipmap.avatar_default)
                        .error(R.mipmap.avatar_default))
                .into(mBinding.myImage)
        mBinding.tvName.text = YYUser.getInstance().getName()
        mBinding.tvName2.text = YYUser.getInstance().getLoginName()
    }

    /**
     * 初始化更新
     */
    private fun initUpdateCheck() {
        // This only starts the permission request, and the update check below runs without waiting
        // for the user's answer.
        requestStorePermission()
        // Only onNewVersionExist acts: when the model reports a newer build, UpdateAgentProxy
        // takes over with this activity and the model. A failed check or a missing version is
        // ignored.
        PgyerSDKManager.checkVersionUpdate(this, object : CheckoutCallBack {
            override fun onFail(error: String) {}

            override fun onNewVersionExist(model: CheckSoftModel) {
                if (model.isBuildHaveNewVersion) {
                    UpdateAgentProxy(this@HomeActivity, model).check()
                }
            }

            override fun onNonentityVersionExist(error: String) {

            }

        })
    }

    /**
     * 请求权限
     */
    private fun requestStorePermission() {
        // Only the first entry is checked; if it is already granted, nothing is requested.
        var per = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        //没有权限时
        if (ContextCompat.checkSelfPermission(this, per[0]) != PackageManager.PERMISSION_GRANTED) {
            //需要说明原因时先提示
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, per[0])) {
                // The request waits for the dialog's only button, so dismissing the dialog any
                // other way requests nothing.
                AlertDialog.Builder(this)
                        .setTitle("温馨提示")
                        .setMessage("请求SD卡权限，作用是保存更新的安装包")
                        .setPositiveButton("好嘞") { _, _ -> ActivityCompat.requestPermissions(this@HomeActivity, per, REQUEST_CODE) }
                        .create()
                        .show()
            } else {
                ActivityCompat.requestPermissions(this, per, REQUEST_CODE)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array means the request was interrupted, so it is skipped; only the
        // first result is read, matching the single permission requested.
        if (grantResults.size > 0) {
            if (requestCode == REQUEST_CODE) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "有权限了", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this, "你拒绝了权限，我们已经没法愉快的玩耍了！", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is handled normally only while a device serial is stored. Otherwise Back is
        // consumed; every other key is handled normally.
        if (!TextUtils.isEmpty(SP.getDevSN()) || keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event)
        } else {
            // Consuming the key keeps the default Back handling, which would close this screen,
            // from running.
            return true
        }
    }

    /**
     * Only forwards to the superclass; no request code is handled here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
