/*
 * Binds MemberContent rows into a RecyclerView, showing each row's 1-based rank, its avatar loaded
 * through Glide and its nickname. The memberType given at construction applies to every row: it
 * decides whether rows show a fixed label and forward taps to the DetailsMemberClickListener, or
 * show a blank label with no tap handling. refresh swaps in a new list and loadMore appends to the
 * current one, and both then redraw every row. isHasMore is only stored and returned for the
 * caller that pages the list.
 */
package com.synodex.dfxk.module_member.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.synodex.dfxk.R;
import com.synodex.dfxk.module_member.inter.DetailsMemberClickListener;
import com.synodex.dfxk.module_member.model.bean.MemberContent;

import java.util.ArrayList;
import java.util.List;

public class DetailsMemberAdapter extends RecyclerView.Adapter<DetailsMemberAdapter.MyViewHolder> {


    private List<MemberContent> datas = new ArrayList<>();
    private Context mContext;
    /**
     * Starts true and changes only through setHasMore, so paging code must clear it once the last
     * page arrives.
     */
    protected boolean isHasMore = true;
    private String memberType;

    private DetailsMemberClickListener mOnItemClickListener;

    public void setOnItemClickListener(DetailsMemberClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    public DetailsMemberAdapter(Context context, List<MemberContent> datas, String memberType) {
        this.mContext = context;
        // The list is kept by reference, not copied, so loadMore later adds to this same list,
        // which must therefore be modifiable.
        this.datas = datas;
        this.memberType = memberType;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_details_member, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Rank is the adapter position plus one, so the item at position 0 shows "1".
        holder.tvRanking.setText(String.valueOf(position + 1));
        Glide.with(mContext).load(datas.get(position).getIcon()).into(holder.ivWxHead);
        holder.tvNickname.setText(datas.get(position).getNickName());


        // With memberType "2" the label is blank and no click listener is attached here; any other
        // value, null included, takes the else branch.
        if ("2".equals(memberType)) {
            holder.tvIntegral.setText("");
        } else {
            holder.tvIntegral.setText("查看");
            // The listener is read at bind time, so setOnItemClickListener must be called before
            // rows are bound for taps to reach it.
            if (mOnItemClickListener != null) {
                //为ItemView设置监听器
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position is read on click rather than captured at bind, so it matches
                        // the row's current place in the layout.
                        int position = holder.getLayoutPosition();
                        mOnItemClickListener.onItemClick(holder.itemView, datas.get(position), position);
                    }
                });

            }
        }
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvRanking;
        ImageView ivWxHead;
        TextView tvNickname;
        TextView tvIntegral;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvRanking = itemView.findViewById(R.id.tv_ranking);
            ivWxHead = itemView.findViewById(R.id.iv_wx_head);
            tvNickname = itemView.findViewById(R.id.tv_nickname);
            tvIntegral = itemView.findViewById(R.id.tv_integral);

        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {

            }
        }
    }

    public void refresh(List<MemberContent> memberList) {
        // Keeps the reference to memberList, so a later loadMore appends into memberList itself.
        datas = memberList;
        notifyDataSetChanged();
    }

    public void loadMore(List<MemberContent> memberList) {
        datas.addAll(memberList);
        notifyDataSetChanged();
    }

    public boolean isHasMore() {
        return isHasMore;
    }

    public void setHasMore(boolean isHasMore) {
        this.isHasMore = isHasMore;
    }

}
