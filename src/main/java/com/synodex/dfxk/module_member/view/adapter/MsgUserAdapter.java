/*
 * Lists CareTemplate entries in a RecyclerView. Each row shows the template title and content, a
 * member label chosen from the template's memberType code, and an audit label whose text and
 * visibility follow its auditType code. Taps and long presses go to a
 * MyRecyclerViewOnclickInterface with only the row position, so the caller looks the template up
 * itself. refresh replaces the backing list, loadMore appends to it and delete drops one template
 * by id, and each then redraws every row. isHasMore is a paging flag that the adapter only stores.
 */
package com.synodex.dfxk.module_member.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.inter.MyRecyclerViewOnclickInterface;
import com.synodex.dfxk.module_transform.model.bean.CareTemplate;

import java.util.ArrayList;
import java.util.List;

public class MsgUserAdapter extends RecyclerView.Adapter<MsgUserAdapter.MyViewHolder> {

    private List<CareTemplate> datas = new ArrayList<>();
    private Context mContext;
    protected boolean isHasMore = true;

    private MyRecyclerViewOnclickInterface mOnItemClickListener;

    public void setOnItemClickListener(MyRecyclerViewOnclickInterface listener) {
        this.mOnItemClickListener = listener;
    }
    public MsgUserAdapter(Context context, List<CareTemplate> datas) {
        this.mContext = context;
        // Kept by reference, so loadMore and delete change the caller's list, which must be
        // modifiable.
        this.datas = datas;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_msg_user, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        if (holder instanceof MyViewHolder){


            // Both codes must be non-null, since a switch on a null String throws
            // NullPointerException.
            String memberType = datas.get(position).getMemberType();
            String auditType = datas.get(position).getAuditType();

            holder.tvNameTemplate.setText(datas.get(position).getTemplateTitle());

            // Codes "1" to "4" each pick a label; any other code sets no text here.
            switch (memberType) {
                case "1":
                    holder.tvMemberType.setText("今日新增会员");
                    break;
                case "2":
                    holder.tvMemberType.setText("潜在会员");
                    break;
                case "3":
                    holder.tvMemberType.setText("沉寂会员");
                    break;
                case "4":
                    holder.tvMemberType.setText("流失会员");
                    break;
            }

            // Code "2" hides the audit label, while "1" and "3" show it with their own text; for
            // example, auditType "3" makes the label visible with the rejection text.
            switch (auditType) {
                case "1":
                    holder.tvAudit.setVisibility(View.VISIBLE);
                    holder.tvAudit.setText("审核中");
                    break;
                case "2":
                    holder.tvAudit.setVisibility(View.GONE);
                    break;
                case "3":
                    holder.tvAudit.setVisibility(View.VISIBLE);
                    holder.tvAudit.setText("审核拒绝");
                    break;
            }

            holder.tvContentTemplate.setText(datas.get(position).getTemplateContent());

            // The listener is read at bind time, so it must be set before binding for rows to
            // respond to taps or long presses.
            if (mOnItemClickListener != null) {
                //为ItemView设置监听器
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the position at tap time, so it matches the row's current place
                        // after earlier inserts or removals.
                        int position = holder.getLayoutPosition();
                        mOnItemClickListener.onItemClick(holder.itemView, position);
                    }
                });
                //为ItemView设置长按事件
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int position = holder.getLayoutPosition();
                        mOnItemClickListener.onItemLongClick(holder.itemView,position);
                        // Returning true consumes the long press, so no ordinary click fires after
                        // it.
                        return true;
                    }
                });

            }


        }
    }

    public void refresh(List<CareTemplate> templateList) {
        // After a refresh, loadMore and delete act on templateList itself.
        datas = templateList;
        notifyDataSetChanged();
    }

    public void loadMore(List<CareTemplate> templateList) {
        datas.addAll(templateList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener{

        TextView tvNameTemplate;
        TextView tvMemberType;
        TextView tvAudit;
        TextView tvContentTemplate;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvNameTemplate=itemView.findViewById(R.id.tv_name_template);
            tvMemberType=itemView.findViewById(R.id.tv_member_type);
            tvAudit=itemView.findViewById(R.id.tv_audit);
            tvContentTemplate=itemView.findViewById(R.id.tv_content_template);

        }

        @Override
        public void onClick(View v) {
        }
    }

    public boolean isHasMore() {
        return isHasMore;
    }

    public void setHasMore(boolean isHasMore) {
        this.isHasMore = isHasMore;
    }

    /**
     * Removes only the first template whose id equals templateId, then returns, so the index shift
     * after removal never matters. templateId must be non-null. Nothing changes when no id matches.
     */
    public void delete(String templateId) {
        for (int i = 0; i < datas.size(); i++) {
            if (templateId.equals(datas.get(i).getTemplateId())) {
                datas.remove(i);
                notifyDataSetChanged();
                return;
            }
        }
    }
}
