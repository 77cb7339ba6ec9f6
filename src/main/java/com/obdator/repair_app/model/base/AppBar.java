/*
 * Holds the observable state of a title bar: the title, the navigation icon, the divider
 * visibility and two right-hand texts with their colours. It also holds the commands for the left
 * action and the two right actions, which callers assign directly after construction.
 */
package com.obdator.repair_app.model.base;

import androidx.databinding.ObservableField;

import com.obdator.repair_app.R;
import com.kelin.mvvmlight.command.ReplyCommand;

/**
 * 标题栏的数据，由 tool_bar_white 绑定。navigation 为导航图标资源，0 表示不显示。
 */
public class AppBar {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<Integer> navigation = new ObservableField<>(0);
    public final ObservableField<Integer> lineVisible = new ObservableField<>();
    public final ObservableField<String> rightText = new ObservableField<>();
    public final ObservableField<String> rightText2 = new ObservableField<>();
    // 右侧文字默认与标题同色；为空时绑定会得到透明色 0。
    public final ObservableField<Integer> rightTextColor = new ObservableField<>(0xFF333333);
    public final ObservableField<Integer> rightTextColor2 = new ObservableField<>(0xFF333333);
    public ReplyCommand leftCommon;
    public ReplyCommand rightCommon;
    public ReplyCommand rightCommon2;

    public AppBar(String title) {
        // The one-argument form always shows the back arrow.
        this(title, true);
    }

    public AppBar(String title, boolean back) {
        this.title.set(title);
        // When back is false, navigation keeps the 0 it was created with.
        if (back) {
            navigation.set(R.drawable.abc_ic_ab_back_material);
        }
    }
}
