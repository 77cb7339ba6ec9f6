package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;

// Stand-in for FlycoDialog's NormalDialog (not served by any registry): title, content and two
// buttons (取消 left, 确定 right) that call setOnBtnClickL's listeners.
public class NormalDialog extends Dialog {
    private final TextView mTitle;
    private final TextView mContent;
    private OnBtnClickL[] mListeners;

    public NormalDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(40, 30, 40, 20);
        mTitle = new TextView(context);
        mTitle.setTextSize(18);
        mContent = new TextView(context);
        mContent.setPadding(0, 30, 0, 30);
        LinearLayout buttons = new LinearLayout(context);
        Button left = new Button(context);
        left.setText("取消");
        // Clicking a button before setOnBtnClickL has given a listener for it throws in this stub;
        // FlycoDialog's NormalDialog dismisses the dialog when a button has no listener.
        left.setOnClickListener(v -> mListeners[0].onBtnClick());
        Button right = new Button(context);
        right.setText("确定");
        right.setOnClickListener(v -> mListeners[1].onBtnClick());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, -2, 1);
        buttons.addView(left, lp);
        buttons.addView(right, new LinearLayout.LayoutParams(lp));
        root.addView(mTitle);
        root.addView(mContent);
        root.addView(buttons);
        setContentView(root);
    }

    public NormalDialog title(String title) {
        mTitle.setText(title);
        return this;
    }

    public NormalDialog content(String content) {
        mContent.setText(content);
        return this;
    }

    public void setOnBtnClickL(OnBtnClickL... listeners) {
        mListeners = listeners;
    }
}
