/*
 * Toolbar binding adapters: "naviCommand" runs a ReplyCommand when the navigation icon is tapped,
 * and "navigation" sets or clears that icon from a drawable resource id.
 */
package com.obdator.core.base_databinding;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.BindingAdapter;

import com.kelin.mvvmlight.command.ReplyCommand;

/**
 * Toolbar 的绑定：导航图标与其点击命令。
 */
public class ViewBindingAdapter {

    @BindingAdapter({"naviCommand"})
    public static void naviCommand(Toolbar toolbar, final ReplyCommand command) {
        toolbar.setNavigationOnClickListener(v -> {
            // With a null command the listener is still installed, and taps do nothing.
            if (command != null) {
                command.execute();
            }
        });
    }

    /**
     * 0 表示不显示导航图标。
     */
    @BindingAdapter({"navigation"})
    public static void setToolBarNavigation(Toolbar toolbar, int navigation) {
        if (navigation == 0) {
            toolbar.setNavigationIcon(null);
        } else {
            // Any nonzero value is passed on as a drawable resource id.
            toolbar.setNavigationIcon(navigation);
        }
    }
}
