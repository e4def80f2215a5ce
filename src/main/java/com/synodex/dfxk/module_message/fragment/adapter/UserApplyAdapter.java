/*
 * Adapts a list of UserApplyInfo to RecyclerView rows inflated from item_user_apply. Each
 * MyViewHolder looks up its image view and two text views once, when it is created. The row count
 * follows the list passed to the constructor. A has-more flag is stored for callers.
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
import com.synodex.dfxk.module_message.model.bean.UserApplyInfo;

import java.util.ArrayList;
import java.util.List;

public class UserApplyAdapter extends RecyclerView.Adapter<UserApplyAdapter.MyViewHolder> {
    /**
     * The constructor replaces this empty list with its argument, so the field holds exactly what
     * the caller passed, null included.
     */
    private List<UserApplyInfo> datas=new ArrayList<>();
    private Context mContext;
    /**
     * Starts true and is only stored and returned here; nothing inside the adapter reads it.
     */
    protected boolean isHasMore=true;

    public UserApplyAdapter(Context context,List<UserApplyInfo>  mDatas) {
        this.mContext = context;
        this.datas = mDatas;
    }

    @Override
    public UserApplyAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while
        // keeping the parent's layout params.
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_user_apply, parent, false));
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is bound.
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
