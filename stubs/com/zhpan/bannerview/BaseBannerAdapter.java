// Stands in for BannerViewPager's BaseBannerAdapter (com.zhpan.bannerview): binds the banner's data to pages, endlessly when it loops.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    private static final int LOOP_COUNT = 1 << 20;
    private final List<T> data = new ArrayList<>();
    private boolean canLoop;
    private BannerViewPager.OnPageClickListener pageClickListener;

    public abstract int getLayoutId(int viewType);

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    void setup(boolean canLoop, BannerViewPager.OnPageClickListener listener) {
        this.canLoop = canLoop;
        this.pageClickListener = listener;
    }

    void setData(List<T> list) {
        data.clear();
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    List<T> getData() {
        return data;
    }

    int getListSize() {
        return data.size();
    }

    /** The page that shows the first item, in the middle of a looping range. */
    int firstPosition() {
        // With 3 items, half of 1048576 is 524288, which leaves 2 mod 3, so the start is 524286, a
        // page whose index mod 3 is 0, with about half a million pages either way.
        return isLooping() ? LOOP_COUNT / 2 - (LOOP_COUNT / 2) % data.size() : 0;
    }

    private boolean isLooping() {
        return canLoop && data.size() > 1;
    }

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BaseViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        int realPosition = position % data.size();
        holder.itemView.setOnClickListener(v -> {
            if (pageClickListener != null) pageClickListener.onPageClick(v, realPosition);
        });
        bindData(holder, data.get(realPosition), realPosition, data.size());
    }

    @Override
    public int getItemCount() {
        return isLooping() ? LOOP_COUNT : data.size();
    }
}
