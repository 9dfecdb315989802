/*
 * Holds a list of T for a RecyclerView adapter built on BaseAdapter and lets each holder bind
 * itself by position. setData and addItem change the list and send the matching notify call, and
 * onBindViewHolder just forwards the position to the holder's onBindView. Each holder makes its
 * whole item view clickable and passes taps to dispatchItemClick with its layout position.
 */
package com.sx.ui.navigator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.sx.ui.adapter.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over items of type T; each holder binds one position and reports taps to the
 * adapter's item-click listener.
 */
public abstract class AppAdapter<T> extends BaseAdapter<AppAdapter<T>.AppViewHolder> {

    private final List<T> mData = new ArrayList<>();

    public AppAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public void setData(List<T> data) {
        // A null list just empties the adapter. Items are copied into mData, so later edits to the
        // caller's list are not seen.
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addItem(T item) {
        mData.add(item);
        notifyItemInserted(mData.size() - 1);
    }

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        holder.onBindView(position);
    }

    public abstract class AppViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder
            implements View.OnClickListener {

        public AppViewHolder(@LayoutRes int id) {
            // The view is not attached here; the RecyclerView adds it itself.
            this(LayoutInflater.from(getContext()).inflate(id, getRecyclerView(), false));
        }

        public AppViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        public abstract void onBindView(int position);

        public <V extends View> V findViewById(@IdRes int id) {
            return itemView.findViewById(id);
        }

        @Override
        public void onClick(View view) {
            dispatchItemClick(itemView, getLayoutPosition());
        }
    }
}
