/*
 * Shows member search results in a RecyclerView, with each row loading the member's icon through
 * Glide and showing the nickname. A bound row forwards taps, with the tapped MemberContent and its
 * position, to the DetailsMemberClickListener if one was set before binding. refresh replaces the
 * backing list and loadMore appends to it, and each then redraws every row. isHasMore is a flag
 * kept only for the paging caller.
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

public class MemberSearchAdapter extends RecyclerView.Adapter<MemberSearchAdapter.MyViewHolder> {


    private List<MemberContent> datas = new ArrayList<>();
    private Context mContext;
    /**
     * Defaults to true and changes only through setHasMore.
     */
    protected boolean isHasMore = true;
    private DetailsMemberClickListener mOnItemClickListener;

    public void setOnItemClickListener(DetailsMemberClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public MemberSearchAdapter(Context context, List<MemberContent> datas) {
        this.mContext = context;
        // Held by reference, and loadMore later appends to this list, so it must be modifiable.
        this.datas = datas;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_member_search, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        Glide.with(mContext).load(datas.get(position).getIcon()).into(holder.ivWxHead);
        holder.tvWxNickname.setText(datas.get(position).getNickName());

        // Rows bound before a listener is set get no click handler until they are bound again.
        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position at tap time, so a row shifted by later changes still
                    // reports the item it now shows.
                    int position = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, datas.get(position), position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView ivWxHead;
        TextView tvWxNickname;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivWxHead = itemView.findViewById(R.id.iv_wx_head);
            tvWxNickname = itemView.findViewById(R.id.tv_wx_nickname);

        }
    }

    public void refresh(List<MemberContent> memberList) {
        // From here on, loadMore appends into memberList, the list passed to this call.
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
