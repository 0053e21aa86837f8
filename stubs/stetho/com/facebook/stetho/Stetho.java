// Stand-in for Stetho (its jar is not served here): the debug bridge to desktop Chrome, which does nothing here.
package com.facebook.stetho;

import android.content.Context;

public final class Stetho {
    private Stetho() {
    }

    public static void initializeWithDefaults(Context context) {
    }
}
