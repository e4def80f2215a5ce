/*
 * Displays store labels as chips in a RecyclerView, one per StoreLabel, each styled by its check
 * flag. The adapter keeps the caller's list by reference and forwards each tap with the row's
 * current position to a MyRecyclerViewOnclickInterface. Toggling is left to the caller, which must
 * change the flag and notify the adapter to restyle the chip.
 */
package com.synodex.dfxk.module_my.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.inter.MyRecyclerViewOnclickInterface;
import com.synodex.dfxk.module_my.model.bean.StoreLabel;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店标签adapter
 */
public class StoreLabelAdapter extends RecyclerView.Adapter<StoreLabelAdapter.MyViewHolder> {

    private Context mContext;
    private MyRecyclerViewOnclickInterface mOnItemClickListener;
    private List<StoreLabel> datas = new ArrayList<>();
    /**
     * This flag starts true; the adapter only stores and returns it.
     */
    protected boolean isHasMore = true;

    public StoreLabelAdapter(Context context, List<StoreLabel> datas) {
        this.mContext = context;
        this.datas = datas;
    }

    public void setOnItemClickListener(MyRecyclerViewOnclickInterface listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //局部布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_store_label, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        holder.tvStoreLabel.setText(datas.get(position).getLabelName());
        // A check flag of "1" gives a filled primary chip with white text; anything else, null
        // included, gives an outlined gray chip with dark text. Both branches set the background
        // and the text colour, so a recycled row drops its old style.
        if ("1".equals(datas.get(position).getCheckFlag())) {
            holder.tvStoreLabel.setBackgroundResource(R.drawable.shape_rectangle_colorprimary);
            holder.tvStoreLabel.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
        } else {
            holder.tvStoreLabel.setBackgroundResource(R.drawable.shape_rectangle_no_solid_gray);
            holder.tvStoreLabel.setTextColor(mContext.getResources().getColor(R.color.color333));
        }
        // The listener must be set before binding for taps to work; the position is read at click
        // time, so it stays current after list changes.
        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public boolean isHasMore() {
        return isHasMore;
    }

    public void setHasMore(boolean hasMore) {
        isHasMore = hasMore;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvStoreLabel;

        public MyViewHolder(View view) {
            super(view);
            tvStoreLabel = view.findViewById(R.id.tv_store_label);

        }
    }
}
