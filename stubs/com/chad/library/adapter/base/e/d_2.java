package com.chad.library.adapter.base.e;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Stand-in for the adapter library's item click listener (outside code that no registry serves
 * under this name).
 */
public interface d_2 {
    void a(BaseQuickAdapter<?> adapter, View view, int position);
}
