/*
 * Turns a list of SystemInfoContent into rows inflated from item_system_info. Each bind picks an
 * icon from the message type, fills in the title and time, and may attach a click handler that
 * reports the row's current position. refresh swaps the whole list and loadMore extends it in
 * place; both redraw every row. setOnItemClickListener must be called before rows are bound for
 * the handler to be attached.
 */
package com.synodex.dfxk.module_message.fragment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.inter.MyRecyclerViewOnclickInterface;
import com.synodex.dfxk.module_message.model.bean.SystemInfoContent;

import java.util.ArrayList;
import java.util.List;

public class SystemInfoAdapter extends RecyclerView.Adapter<SystemInfoAdapter.MyViewHolder> {
    /**
     * Replaced by the constructor argument, so the field holds whatever the caller passed, null
     * included.
     */
    private List<SystemInfoContent> datas=new ArrayList<>();
    private Context mContext;
    protected boolean isHasMore=true;
    private MyRecyclerViewOnclickInterface mOnItemClickListener;

    public SystemInfoAdapter(Context context,List<SystemInfoContent>  mDatas) {
        this.mContext = context;
        this.datas = mDatas;
    }

    public void setOnItemClickListener(MyRecyclerViewOnclickInterface onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_system_info, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Only the exact string "6" selects the browse icon; any other type, null included, gets
        // the audit icon, because "6".equals(null) is false.
        if ("6".equals(datas.get(position).getMessageType())) {
            holder.ivInfoDate.setImageResource(R.drawable.ic_browse_msginfo);
        } else {
            holder.ivInfoDate.setImageResource(R.drawable.ic_audit_msginfo);
        }
        holder.tvInfoTitle.setText(datas.get(position).getMessageTitle());
        holder.tvInfoDate.setText(datas.get(position).getMessageTime());

        // Rows bound while no listener is set get no handler from this call.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured from the bind
                    // argument, so a row that has moved since binding reports where it is now.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }

            });

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return datas == null ? 0 : datas.size();
    }

    /**
     * Keeps the caller's list reference instead of copying it, then redraws all rows; passing null
     * leaves zero items.
     */
    public void refresh(List<SystemInfoContent> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
    public void loadMore(List<SystemInfoContent> datas) {
        // Appends into the current list object, which must be non-null and support addAll. That
        // object is the one handed to the constructor or to refresh, so the caller's list grows
        // too.
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Only stored and returned here (default true); the adapter's own paging does not consult it.
     */
    public boolean isHasMore() {
        return isHasMore;
    }

    public void setHasMore(boolean hasMore) {
        isHasMore = hasMore;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivInfoDate;
        TextView tvInfoTitle;
        TextView tvInfoDate;

        public MyViewHolder(View view) {
            super(view);
            ivInfoDate = (ImageView) view.findViewById(R.id.iv_info_date);
            tvInfoTitle = (TextView) view.findViewById(R.id.tv_info_title);
            tvInfoDate = (TextView) view.findViewById(R.id.tv_info_date);
        }
    }
}
