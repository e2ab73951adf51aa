package com.melvanex.valerey.androidnativeaudio;

public final class R {
    public static final class string {
        public static final int app_name = 2130903057;
    }
    public static final class id {
        public static final int none = 2131165186;
    }
}
