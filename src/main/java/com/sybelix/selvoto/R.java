package com.sybelix.selvoto;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int default_chat_icon_loading = 2131231963;
        public static final int default_chat_progress_loading = 2131231964;

        private drawable() {
        }
    }

    public static final class id {
        public static final int head_loading = 2131363323;

        private id() {
        }
    }

    public static final class layout {
        public static final int default_chat_header_loading = 2131558545;

        private layout() {
        }
    }
}
