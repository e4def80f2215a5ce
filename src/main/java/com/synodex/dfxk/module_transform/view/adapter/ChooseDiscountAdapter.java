/*
 * Shows discount coupons as rows of item_choose_discount, each with a check image. Taps on that
 * image go to a listener that can be set at any time. The item count comes from the list passed
 * in, with null counting as zero. Binding only wires the check image, and the row index is read at
 * the moment of the tap.
 */
package com.synodex.dfxk.module_transform.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.synodex.dfxk.R;
import com.synodex.dfxk.module_transform.inter.CheckViewOnclickInterface;
import com.synodex.dfxk.module_transform.model.bean.DiscountCoupon;

import java.util.List;

/**
 * 优惠券选择列表：每行一个勾选框，点击勾选框回调 onCheckClick。列表可以为 null（按空列表处理）。
 */
public class ChooseDiscountAdapter extends RecyclerView.Adapter<ChooseDiscountAdapter.MyViewHolder> {

    private List<DiscountCoupon> datas;
    private Context mContext;
    private CheckViewOnclickInterface mOnItemClickListener;

    public ChooseDiscountAdapter(Context context, List<DiscountCoupon> datas) {
        this.mContext = context;
        this.datas = datas;
    }

    public void setOnItemClickListener(CheckViewOnclickInterface listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_choose_discount, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Each bind replaces the previous listener on the recycled view, so a reused holder never
        // keeps a listener from its earlier row.
        holder.ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check runs at tap time, so a listener set after rows are bound still
                // receives taps.
                if (mOnItemClickListener != null) {
                    // getLayoutPosition is read when the tap happens, so after insertions or
                    // removals the index reflects the row's current place in the layout rather
                    // than the position it was bound at.
                    mOnItemClickListener.onCheckClick(v, holder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCheck;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivCheck = itemView.findViewById(R.id.iv_check);
        }
    }
}
