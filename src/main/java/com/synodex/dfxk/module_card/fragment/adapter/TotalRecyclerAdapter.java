/*
 * Feeds rows from a list of OrderCard items using the same row layout as the order list. Binding
 * fills only the time text, with the fixed string "刚刚来过" (just visited), on every row. The row
 * count follows the size of the list passed to the constructor, which is held as given and so must
 * be non-null. The holder looks up the layout's views and registers itself for clicks on the
 * status text.
 */
package com.synodex.dfxk.module_card.fragment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synodex.dfxk.R;
import com.synodex.dfxk.module_card.model.bean.OrderCard;

import java.util.ArrayList;
import java.util.List;

public class TotalRecyclerAdapter extends RecyclerView.Adapter<TotalRecyclerAdapter.MyViewHolder> {
    private Context mContext;
    private List<OrderCard> datas = new ArrayList<>();

    public TotalRecyclerAdapter(Context mContext, List<OrderCard> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_card_recyclerview, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Other views keep what the inflated layout holds; neither the position nor the OrderCard
        // item is read.
        holder.tvOrderTime.setText("刚刚来过");
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView ivHead;
        TextView tvNickname;
        TextView tvOrderTime;
        TextView tvCardType;
        TextView tvCardAmount;
        LinearLayout llCard;
        TextView tvCardUserAmount;
        TextView tvOrderState;

        public MyViewHolder(View view) {
            super(view);
            ivHead = view.findViewById(R.id.iv_head);
            tvNickname = view.findViewById(R.id.tv_nickname);
            tvOrderTime = view.findViewById(R.id.tv_order_time);
            tvCardType = view.findViewById(R.id.tv_card_type);
            tvCardAmount = view.findViewById(R.id.tv_card_amount);
            llCard = view.findViewById(R.id.ll_card);
            tvCardUserAmount = view.findViewById(R.id.tv_card_user_amount);
            tvOrderState = view.findViewById(R.id.tv_order_state);
            tvOrderState.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            v.getId();
        }

    }

    public boolean isHasMore() {
        return isHasMore;
    }

    /**
     * Defaults to true and is read and written only through isHasMore and setHasMore.
     */
    protected boolean isHasMore = true;

    public void setHasMore(boolean hasMore) {
        isHasMore = hasMore;
    }
}
