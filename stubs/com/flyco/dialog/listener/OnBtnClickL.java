package com.flyco.dialog.listener;

// Stand-in for FlycoDialog's OnBtnClickL (not served by any registry).
public interface OnBtnClickL {
    void onBtnClick();
}
