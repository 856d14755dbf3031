/*
 * Binds each list item into one item layout, or shows a single empty-layout row while the list is
 * empty. Unlike the library's adapter, this stub has no header, footer or load-more rows, so
 * adapter positions map straight to data indexes.
 */
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.e.d_2;
import com.chad.library.adapter.base.e.f_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the adapter library's quick adapter (outside code that no registry serves under
 * this name): binds each item of a list into an item layout, or shows the empty layout.
 */
public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int EMPTY_VIEW = -1;
    private final int layoutResId;
    private int emptyLayoutResId;
    private List<T> data = new ArrayList<>();
    private d_2 onItemClickListener;
    private f_2 onItemLongClickListener;

    public BaseQuickAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    protected abstract void convert(BaseViewHolder holder, T item);

    /** Sets the layout shown while the list is empty. */
    public void U(int layoutResId) {
        emptyLayoutResId = layoutResId;
        notifyDataSetChanged();
    }

    /** Replaces the list and shows it. */
    public void X(List<T> list) {
        data = list;
        notifyDataSetChanged();
    }

    public void c0(d_2 listener) {
        onItemClickListener = listener;
    }

    public void e0(f_2 listener) {
        onItemLongClickListener = listener;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.isEmpty() && emptyLayoutResId != 0 ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return data.isEmpty() ? EMPTY_VIEW : 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == EMPTY_VIEW ? emptyLayoutResId : layoutResId;
        BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null && viewType != EMPTY_VIEW) {
                onItemClickListener.a(this, view, holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(view -> onItemLongClickListener != null && viewType != EMPTY_VIEW
                && onItemLongClickListener.a(this, view, holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (!data.isEmpty()) {
            convert(holder, getItem(position));
        }
    }
}
