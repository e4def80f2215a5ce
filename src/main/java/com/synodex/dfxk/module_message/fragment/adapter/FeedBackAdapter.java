/*
 * Adapts a list of FeedBackInfo to RecyclerView rows inflated from item_feed_back. Each
 * MyViewHolder looks up its image view and two text views once, when it is created, rather than on
 * every bind. The item count follows the list passed to the constructor. A has-more flag is kept
 * for callers.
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
import com.synodex.dfxk.module_message.model.bean.FeedBackInfo;

import java.util.ArrayList;
import java.util.List;

public class FeedBackAdapter extends RecyclerView.Adapter<FeedBackAdapter.MyViewHolder> {
    /**
     * The constructor replaces this empty list with its argument, so the field holds exactly what
     * the caller passed, null included.
     */
    private List<FeedBackInfo> datas=new ArrayList<>();
    private Context mContext;
    /**
     * Starts true and is only stored and returned here; nothing inside the adapter reads it.
     */
    protected boolean isHasMore=true;

    public FeedBackAdapter(Context context,List<FeedBackInfo>  mDatas) {
        this.mContext = context;
        this.datas = mDatas;
    }

    @Override
    public FeedBackAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while
        // still applying the parent's layout params.
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_feed_back, parent, false));
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is bound instead of the adapter failing.
        return datas == null ? 0 : datas.size();
    }

    public boolean isHasMore() {
        return isHasMore;
    }

    public void setHasMore(boolean hasMore) {
        isHasMore = hasMore;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivWxHead;
        TextView tvWxNickname;
        TextView tvFeedbackDate;

        public MyViewHolder(View view) {
            super(view);
            ivWxHead = (ImageView) view.findViewById(R.id.iv_wx_head);
            tvWxNickname = (TextView) view.findViewById(R.id.tv_wx_nickname);
            tvFeedbackDate = (TextView) view.findViewById(R.id.tv_feedback_date);
        }
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

    }

}
