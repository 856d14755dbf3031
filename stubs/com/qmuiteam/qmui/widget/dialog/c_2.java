package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.g.e_2;

/**
 * Stand-in for QMUI's dialog builder (outside code that no registry serves under this name): a
 * title, a subclass's content and a row of action buttons.
 */
public class c_2<T extends c_2<T>> {
    protected final Context context;
    protected final LinearLayout content;
    protected final int padding;
    private final LinearLayout actions;
    private final QMUIDialog dialog;

    public c_2(Context context) {
        this.context = context;
        padding = e_2.a(context, 20);
        dialog = new QMUIDialog(context);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        actions = new LinearLayout(context);
        actions.setGravity(Gravity.END);
    }

    @SuppressWarnings("unchecked")
    public T u(CharSequence title) {
        TextView text = new TextView(context);
        text.setText(title);
        text.setTextSize(18);
        text.setPadding(padding, padding, padding, 0);
        content.addView(text, 0);
        return (T) this;
    }

    public T c(CharSequence text, b_2.b_3 listener) {
        return b(0, text, 0, listener);
    }

    /** Adds an action with an optional icon; prop 2 marks a destructive one, shown in red. */
    @SuppressWarnings("unchecked")
    public T b(int icon, CharSequence text, int prop, b_2.b_3 listener) {
        int index = actions.getChildCount();
        Button button = new Button(context, null, android.R.attr.borderlessButtonStyle);
        button.setText(text);
        button.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        if (prop == 2) {
            button.setTextColor(Color.RED);
        }
        button.setOnClickListener(view -> listener.a(dialog, index));
        actions.addView(button);
        return (T) this;
    }

    /** Builds the dialog, shows it and returns it. */
    public QMUIDialog v() {
        content.addView(actions);
        dialog.setContentView(content);
        dialog.show();
        return dialog;
    }
}
