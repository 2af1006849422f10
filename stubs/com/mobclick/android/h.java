// Stand-in for the obfuscated usage-analytics SDK (com.mobclick.android) that the launcher calls
// and that no registry serves. It sends nothing: a is called when the screen resumes, c when it
// pauses, f when it finishes after starting a mode screen.
package com.mobclick.android;

import android.content.Context;

public class h {

    public static void a(Context context) {
    }

    public static void c(Context context) {
    }

    public static void f(Context context) {
    }
}
