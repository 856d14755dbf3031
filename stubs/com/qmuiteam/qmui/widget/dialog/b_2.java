package com.qmuiteam.qmui.widget.dialog;

/**
 * Stand-in for QMUI's dialog action (outside code that no registry serves under this name): holds
 * the listener type of a dialog's action buttons.
 */
public class b_2 {
    public interface b_3 {
        /** Called when the action at this index is clicked. */
        void a(QMUIDialog dialog, int index);
    }
}
