package com.obdator.router;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131755036;

        private string() {
        }
    }

    public static final class id {
        public static final int dataBinding = 2131230854;
        public static final int onAttachStateChangeListener = 2131231011;
        public static final int onDateChanged = 2131231012;
        public static final int textWatcher = 2131231147;
        public static final int view_tree_lifecycle_owner = 2131231212;

        private id() {
        }
    }
}
