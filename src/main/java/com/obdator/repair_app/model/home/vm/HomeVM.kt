/*
 * Builds the home screen's item list from Constant.data. When the item whose code is "A1" is
 * tapped, it opens the PDA screen through ARouter, using the activity given to initBinding() as
 * the navigation context.
 */
package com.obdator.repair_app.model.home.vm

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.obdator.repair_app.api.RequestApi
import com.obdator.repair_app.databinding.ActivityHomeBinding
import com.obdator.repair_app.model.home.adapter.HomeAdapter
import com.obdator.repair_app.utils.Constant
import com.obdator.router.router.RouterPath

class HomeVM(requestApi: RequestApi?) {
    var mBinding: ActivityHomeBinding? = null
    var activity: Activity? = null

    fun initBinding(mBinding: ActivityHomeBinding, activity: Activity) {
        this.mBinding = mBinding
        this.activity = activity
    }

    /**
     * 首页功能列表；只有扫描出库（A1）有页面。
     */
    fun getHomeAdaper(): HomeAdapter {
        val adapter = HomeAdapter()
        adapter.setList(Constant.data)
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.getItem(position).code == "A1") {
                ARouter.getInstance().build(RouterPath.ACTIVITY_URL_PDA).navigation(activity)
            }
        }
        return adapter
    }
}
