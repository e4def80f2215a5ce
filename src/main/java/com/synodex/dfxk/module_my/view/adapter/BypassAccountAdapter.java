/*
 * Lists sub-accounts in a RecyclerView, one row per BypassAccount showing the nickname, the role
 * name and an enabled or disabled label. The adapter keeps the list reference it was given, so the
 * row count follows that list's size. It forwards row taps to a MyRecyclerViewOnclickInterface set
 * by the caller.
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
import com.synodex.dfxk.module_my.model.bean.BypassAccount;

import java.util.ArrayList;
import java.util.List;

/**
 * 子账号列表adapter
 */

public class BypassAccountAdapter extends RecyclerView.Adapter<BypassAccountAdapter.MyViewHolder> {

    private Context mContext;
    private MyRecyclerViewOnclickInterface mOnItemClickListener;
    private List<BypassAccount> datas = new ArrayList<>();
    /**
     * This paging flag starts true; the adapter only stores and returns it.
     */
    protected boolean isHasMore = true;

    /**
     * The list is stored by reference, not copied, so callers that change it must notify the
     * adapter themselves.
     */
    public BypassAccountAdapter(Context context, List<BypassAccount> datas) {
        this.mContext = context;
        this.datas = datas;
    }

    public void setOnItemClickListener(MyRecyclerViewOnclickInterface listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bypass_account, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.tvBypassAccountNickname.setText(datas.get(position).getNickName());
        holder.tvBypassAccountJob.setText(datas.get(position).getRoleName());
        // Only the string "1" counts as enabled; null or any other status shows 未启用.
        if ("1".equals(datas.get(position).getUserStatus())) {
            holder.tvBypassAccountStatus.setText("已启用");
        } else {
            holder.tvBypassAccountStatus.setText("未启用");
        }
        // The listener is attached only if one was set before this bind, so rows bound earlier get
        // no listener until they are bound again.
        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it reflects moves since binding
                    // instead of the position captured when the row was bound.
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
        TextView tvBypassAccountNickname;
        TextView tvBypassAccountJob;
        TextView tvBypassAccountStatus;
        public MyViewHolder(View view) {
            super(view);
            tvBypassAccountNickname = view.findViewById(R.id.tv_bypass_account_nickname);
            tvBypassAccountJob = view.findViewById(R.id.tv_bypass_account_job);
            tvBypassAccountStatus = view.findViewById(R.id.tv_bypass_account_status);
        }
    }
}
