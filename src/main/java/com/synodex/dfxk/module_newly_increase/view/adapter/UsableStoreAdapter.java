/*
 * Backs the store list of UsableStoreActivity by inflating one item_usable_store row for each
 * UsableStore entry. Row taps go to a MyRecyclerViewOnclickInterface along with the row's position
 * at tap time. The adapter reads the caller's list by reference, so its row count follows whatever
 * the caller puts in that list once the adapter is notified.
 */
package com.synodex.dfxk.module_newly_increase.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.inter.MyRecyclerViewOnclickInterface;
import com.synodex.dfxk.module_newly_increase.model.bean.UsableStore;

import java.util.ArrayList;
import java.util.List;

public class UsableStoreAdapter extends RecyclerView.Adapter<UsableStoreAdapter.MyViewHolder> {

    private List<UsableStore> datas = new ArrayList<>();
    /**
     * Paging flag that is only stored and returned here.
     */
    protected boolean isHasMore = true;
    private Context mContext;

    private MyRecyclerViewOnclickInterface mOnItemClickListener;

    public UsableStoreAdapter(Context context, List<UsableStore> mList) {
        mContext = context;
        // Holds the caller's list, not a copy; UsableStoreActivity passes its mList here.
        datas = mList;
    }

    public void setOnItemClickListener(MyRecyclerViewOnclickInterface mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_usable_store, parent, false));

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // The listener must be registered before binding. UsableStoreActivity sets it right after
        // creating the adapter and before attaching it.
        if (null != mOnItemClickListener) {
            // Each bind attaches a new listener, replacing the one left from the holder's previous
            // row.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time instead of being captured from the bind
                    // parameter, which can be stale after inserts or removals.
                    int position = holder.getLayoutPosition();

                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows; a null list passed to the constructor would throw here.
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
         * Views are looked up once per holder and reused each time the holder is bound.
         */
        ImageView ivChainStore;
        TextView tvChainStoreName;
        TextView tvChainStoreAddress;
        ImageView iv_check;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivChainStore = (ImageView) itemView.findViewById(R.id.iv_chain_store);
            tvChainStoreName = (TextView) itemView.findViewById(R.id.tv_chain_store_name);
            tvChainStoreAddress =(TextView) itemView.findViewById(R.id.tv_chain_store_address);
            iv_check = (ImageView) itemView.findViewById(R.id.iv_check);
        }
    }
}
