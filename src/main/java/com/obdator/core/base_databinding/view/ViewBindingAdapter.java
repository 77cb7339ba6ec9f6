/*
 * Binding adapter "clickCommand": replaces the view's click listener with one that runs the bound
 * ReplyCommand; a null command leaves the view clickable but inert.
 */
package com.obdator.core.base_databinding.view;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.kelin.mvvmlight.command.ReplyCommand;

/**
 * View 的点击绑定到 ReplyCommand。
 */
public class ViewBindingAdapter {

    @BindingAdapter({"clickCommand"})
    public static void clickCommand(View view, final ReplyCommand clickCommand) {
        view.setOnClickListener(v -> {
            if (clickCommand != null) {
                clickCommand.execute();
            }
        });
    }
}
