/*
 * Shows selectable job roles, one row per JobInfoLarge with a square check icon and the role name.
 * Each holder remembers its current item in setData and acts as click listener for two areas of
 * the row. A tap forwards that item to the JobChooseOnClick callback with the code CHECK or SKIP.
 * The adapter keeps no selection state of its own, so the icon follows each item's isChecked; the
 * caller changes the items and calls refresh to redraw.
 */
package com.synodex.dfxk.module_my.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synodex.dfxk.R;
import com.synodex.dfxk.module_my.model.bean.JobInfoLarge;

import java.util.ArrayList;
import java.util.List;

/**
 * 岗位选择
 *
 */

public class JobAdapter extends RecyclerView.Adapter<JobAdapter.MyViewHolder> {

    private Context mContext;
    private JobChooseOnClick mJobChooseOnClick;
    private List<JobInfoLarge> datas = new ArrayList<>();
    protected boolean isHasMore = true;

    public JobAdapter(Context context, List<JobInfoLarge> datas) {
        this.mContext = context;
        this.datas = datas;
    }

    public void setOnChooseClick(JobChooseOnClick listener) {
        this.mJobChooseOnClick = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_job_info, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.setData(datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Replaces the list reference and redraws every row, so changed isChecked flags show up after
     * this call.
     */
    public void refresh(List<JobInfoLarge> list) {
        this.datas = list;
        notifyDataSetChanged();
    }

    public boolean isHasMore() {
        return isHasMore;
    }

    public void setHasMore(boolean hasMore) {
        isHasMore = hasMore;
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * This is updated on every bind, so a recycled holder reports the item it currently shows
         * and not the one it was created for.
         */
        JobInfoLarge mJobInfo;
        ImageView ivCheckOne;
        LinearLayout llCheckOne;
        TextView tvManager;
        LinearLayout llManager;
        LinearLayout llSkip;

        public MyViewHolder(View view) {
            super(view);
            ivCheckOne = view.findViewById(R.id.iv_check_one);
            llCheckOne = view.findViewById(R.id.ll_check_one);
            tvManager = view.findViewById(R.id.tv_manager);
            llManager = view.findViewById(R.id.ll_manager);
            llSkip = view.findViewById(R.id.ll_skip);
        }


        public void setData(JobInfoLarge jobInfo) {
            this.mJobInfo = jobInfo;
            // Both branches set the icon, so a recycled row never keeps the previous item's check
            // state.
            if (mJobInfo.isChecked()) {
                ivCheckOne.setBackgroundResource(R.drawable.ic_square_checked);
            } else {
                ivCheckOne.setBackgroundResource(R.drawable.ic_square_unchecked);
            }

            tvManager.setText(mJobInfo.getRoleName());
            llCheckOne.setOnClickListener(this);
            llSkip.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The callback is called without a null check, so setOnChooseClick must be used before
            // any row can be tapped.
            switch (v.getId()) {

                case R.id.ll_check_one:
                    mJobChooseOnClick.onCheckClick(mJobInfo, "CHECK");
                    break;
                case R.id.ll_skip:
                    mJobChooseOnClick.onCheckClick(mJobInfo, "SKIP");
                    break;
            }
        }
    }

    public interface JobChooseOnClick {
        /**
         * code is CHECK for the checkbox area and SKIP for the ll_skip area of the row.
         */
        void onCheckClick(JobInfoLarge job, String code);
    }
}
