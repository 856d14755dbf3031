package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for QMUI's top bar (outside code that no registry serves under this name): a row with
 * an optional back button, the title and right-hand text buttons.
 */
public class QMUITopBarLayout extends LinearLayout {
    private final TextView title;

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        title = new TextView(context);
        title.setTextSize(18);
        title.setTextColor(Color.DKGRAY);
        title.setGravity(Gravity.CENTER);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public TextView r(String text) {
        title.setText(text);
        return title;
    }

    /** Adds a back button at the start and returns it. */
    public Button k() {
        Button back = textButton("返回");
        addView(back, 0);
        return back;
    }

    /** Adds a text button with this id at the end and returns it. */
    public Button o(String text, int id) {
        Button button = textButton(text);
        button.setId(id);
        addView(button);
        return button;
    }

    private Button textButton(String text) {
        Button button = new Button(getContext(), null, android.R.attr.borderlessButtonStyle);
        button.setText(text);
        button.setTextColor(title.getTextColors());
        return button;
    }
}
