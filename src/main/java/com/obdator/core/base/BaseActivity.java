/*
 * Activity base that adds itself to ActivityManager after super.onCreate and removes itself before
 * super.onDestroy, so currentActivity sees only live instances.
 */
package com.obdator.core.base;

import android.os.Bundle;

import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

public class BaseActivity extends RxAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.add(this);
    }

    @Override
    protected void onDestroy() {
        ActivityManager.remove(this);
        super.onDestroy();
    }
}
