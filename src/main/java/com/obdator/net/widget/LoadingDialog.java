/*
 * Progress dialog styled with NetDialog that swaps in a custom layout whose image runs a frame
 * animation while the dialog is shown.
 */
package com.obdator.net.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.obdator.net.R;

/**
 * description:加载动画dialog
 */

public class LoadingDialog extends ProgressDialog {
    private Context mContext;
    private ImageView mImageView;

    /**
     * Non-cancelable by default.
     */
    public LoadingDialog(Context context) {
        this(context, false);
    }

    public LoadingDialog(Context context, boolean cancelable) {
        super(context, R.style.NetDialog);
        mContext = context;
        setCancelable(cancelable);
        // One flag controls both back-button and outside-touch cancellation.
        setCanceledOnTouchOutside(cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setContentView(R.layout.net_dialog_loading);
        mImageView = findViewById(R.id.iv_net_loading);
        // The cast assumes the layout's image drawable is an AnimationDrawable; any other drawable
        // throws ClassCastException here.
        AnimationDrawable animationDrawable = (AnimationDrawable) mImageView.getDrawable();
        animationDrawable.start();
    }
}
