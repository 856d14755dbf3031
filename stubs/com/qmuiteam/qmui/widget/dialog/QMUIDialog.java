package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/**
 * Stand-in for QMUI's dialog (outside code that no registry serves under this name): a plain
 * Dialog, with its message builder d_2.
 */
public class QMUIDialog extends Dialog {
    public QMUIDialog(Context context) {
        super(context);
    }

    /** Builds a dialog that shows a message between its title and its actions. */
    public static class d_2 extends c_2<d_2> {
        public d_2(Context context) {
            super(context);
        }

        public d_2 B(CharSequence message) {
            TextView text = new TextView(context);
            text.setText(message);
            text.setTextSize(16);
            text.setPadding(padding, padding, padding, padding);
            content.addView(text);
            return this;
        }
    }
}
