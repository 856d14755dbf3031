package com.qmuiteam.qmui.g;

import android.content.Context;

/** Stand-in for QMUI's display helper (outside code that no registry serves under this name). */
public class e_2 {
    /** dp to pixels. */
    public static int a(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
