/*
 * Renders CardTemplateLarge entries as a list of card images. Each image is loaded from the
 * entry's logo URL with Glide, and each row shows a checked or unchecked icon taken from the
 * entry's isChecked flag. The adapter holds the caller's list by reference, so the caller changes
 * entries and then notifies the adapter. A row tap is forwarded to the registered
 * MyRecyclerViewOnclickInterface with the row's position at the moment of the tap.
 */
package com.synodex.dfxk.module_newly_increase.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.synodex.dfxk.R;
import com.synodex.dfxk.base.inter.MyRecyclerViewOnclickInterface;
import com.synodex.dfxk.module_newly_increase.model.bean.CardTemplateLarge;

import java.util.ArrayList;
import java.util.List;

public class CardTemplateAdapter extends RecyclerView.Adapter<CardTemplateAdapter.MyViewHolder> {

    private List<CardTemplateLarge> datas = new ArrayList<>();
    /**
     * Paging flag that the caller sets and reads; rendering here does not depend on it.
     */
    protected boolean isHasMore = true;
    private Context mContext;

    private MyRecyclerViewOnclickInterface mOnItemClickListener;

    public CardTemplateAdapter(Context context, List<CardTemplateLarge> mList) {
        mContext = context;
        // The empty list from the field initializer is replaced by the caller's list. A null list
        // would make getItemCount throw.
        datas = mList;
    }

    public void setOnItemClickListener(MyRecyclerViewOnclickInterface mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_card_template, parent, false));

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        Glide.with(mContext).load(datas.get(position).getLogoUrl()).into(holder.ivTemplate);
        if (datas.get(position).isChecked()) {
            // The check mark is drawn as the background, and both branches set it. Without that, a
            // recycled holder would keep the previous row's icon.
            holder.ivCheck.setBackgroundResource(R.drawable.ic_checked);
        } else {
            holder.ivCheck.setBackgroundResource(R.drawable.ic_unchecked);
        }
        // The listener must be registered before rows are bound. A holder bound while it is null
        // gets no click handler until it is bound again.
        if (null != mOnItemClickListener) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time and shadows the bind parameter, which can
                    // be stale after items move.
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

        /**
         * Only ivCheck and ivTemplate are filled in onBindViewHolder; the other views are looked
         * up but not set in this adapter.
         */
        FrameLayout flCard;
        TextView tvCoBrandedCardName;
        TextView tvCoBrandedCardNum;
        TextView tvUsableSurplusAmount;
        ImageView ivCheck;
        ImageView ivTemplate;

        public MyViewHolder(View itemView) {
            super(itemView);
            flCard = (FrameLayout) itemView.findViewById(R.id.fl_card);
            tvCoBrandedCardName = (TextView) itemView.findViewById(R.id.tv_co_branded_card_name);
            tvCoBrandedCardNum = (TextView) itemView.findViewById(R.id.tv_co_branded_card_num);
            tvUsableSurplusAmount =(TextView) itemView.findViewById(R.id.tv_usable_surplus_amount);
            ivCheck = (ImageView) itemView.findViewById(R.id.iv_check);
            ivTemplate = (ImageView) itemView.findViewById(R.id.iv_template);

        }
    }

}
