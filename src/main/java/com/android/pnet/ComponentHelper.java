package com.android.pnet;

import android.content.Context;
import android.os.Bundle;

abstract class ComponentHelper {
    static void init(final Context context) {
    }

    static void handle(final String name, final Bundle data) {
    }
}
