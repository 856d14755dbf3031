package com.chad.library.adapter.base.e;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Stand-in for the adapter library's item long click listener (outside code that no registry
 * serves under this name); returns whether the long click was handled.
 */
public interface f_2 {
    boolean a(BaseQuickAdapter<?> adapter, View view, int position);
}
