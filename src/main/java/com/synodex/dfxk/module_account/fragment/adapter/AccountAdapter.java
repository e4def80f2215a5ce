/*
 * Shows a list of orders in a RecyclerView, one inflated row per order, with the buyer's avatar,
 * nickname, pay time, product logo and name, and either a use count or an amount. A row's view
 * holder keeps the order and position it last showed, so its click handler reports them without a
 * lookup. Taps on the outer layout or the whole row go to a ConsumerOnclickInterface. Taps on the
 * status button go to the nested onButtonClickListener. The list can be replaced with refresh or
 * extended with loadMore, and each call redraws every row.
 */
package com.synodex.dfxk.module_account.fragment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.synodex.dfxk.R;
import com.synodex.dfxk.module_account.inter.ConsumerOnclickInterface;
import com.synodex.dfxk.module_card.model.bean.OrderList;

import java.util.ArrayList;
import java.util.List;

public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * The list passed to the constructor or refresh is held by reference, so loadMore appends into
     * that same list and the caller's list grows too.
     */
    private List<OrderList.Order> datas = new ArrayList<>();
    private String source;
    private ConsumerOnclickInterface mOnItemClickListener;
    /**
     * Starts true and is never read inside the adapter; callers read and write it through
     * isHasMore and setHasMore.
     */
    protected boolean isHasMore = true;
    private String mTitle;
    /**
     * Must be set before rows are bound for the whole-row listener to attach, because
     * onBindViewHolder skips it when this is null; the outer-layout tap checks for null at click
     * time instead.
     */
    public void setOnItemClickListener(ConsumerOnclickInterface onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public AccountAdapter(Context mContext, List<OrderList.Order> data, String source,String mTitle) {
        super();
        this.mContext = mContext;
        this.datas = data;
        this.source = source;
        this.mTitle=mTitle;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_account_recyclerview, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (holder instanceof AccountAdapter.MyViewHolder) {
            holder.setData(datas.get(position),position);
            if (mOnItemClickListener!= null) {
                //为ItemView添加点击事件
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the position again at click time, since the bound position goes
                        // stale once rows move or are inserted.
                        int position = holder.getLayoutPosition();
                        mOnItemClickListener.onItemClick(holder.itemView, datas.get(position), position);
                    }
                });
            }
        }
    }

    public void refresh(List<OrderList.Order> data) {
        this.datas = data;
        notifyDataSetChanged();
    }

    public void loadMore(List<OrderList.Order> data) {
        datas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because size() is called on it directly.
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
        private LinearLayout order_outlayout;
        private ImageView order_img;
        private TextView product_name;
        private OrderList.Order data;
        private int position;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivHead = (ImageView) itemView.findViewById(R.id.iv_head);
            tvNickname = (TextView) itemView.findViewById(R.id.tv_nickname);
            tvOrderTime = (TextView) itemView.findViewById(R.id.tv_order_time);
            tvCardType = (TextView) itemView.findViewById(R.id.tv_card_type);
            tvCardAmount = (TextView) itemView.findViewById(R.id.tv_card_amount);
            llCard = (LinearLayout) itemView.findViewById(R.id.ll_card);
            tvCardUserAmount = (TextView) itemView.findViewById(R.id.tv_card_user_amount);
            tvOrderState = (TextView) itemView.findViewById(R.id.tv_order_state);
            order_img=itemView.findViewById(R.id.order_img);
            order_outlayout=itemView.findViewById(R.id.order_outlayouts);
            product_name=itemView.findViewById(R.id.product_name);
            // The holder is the listener for both the status button and the outer layout, and
            // onClick tells them apart by view id.
            tvOrderState.setOnClickListener(this);
            order_outlayout.setOnClickListener(this);
        }
        public void setData(OrderList.Order data, int position) {
            // Keeps the order and position so onClick reports what this row last showed, even
            // after the view is reused.
            this.position=position;
            this.data=data;
            // The same head drawable is shown while loading, when the icon URL is null, and when
            // loading fails.
            RequestOptions request = new RequestOptions()
                    .placeholder(R.drawable.ic_wx_head)
                    .fallback(R.drawable.ic_wx_head)
                    .error(R.drawable.ic_wx_head);
            Glide.with(mContext).load(this.data.getIcon())
                    .apply(request)
                    .into(ivHead);
            tvNickname.setText(data.getNickName());//昵称
            // Only statuses "300" and "301" show the button, each with its own label; any other
            // status hides it, yet still sets its text to the status name.
            switch (data.getOrderStatus()) {
                case "300":
                    tvOrderState.setVisibility(View.VISIBLE);
                    tvOrderState.setText("发货");
                    break;
                case "301":
                    tvOrderState.setVisibility(View.VISIBLE);
                    tvOrderState.setText("提货");
                    break;
                default:
                    tvOrderState.setVisibility(View.GONE);
                    tvOrderState.setText(data.getOrderStatusName());
                    break;
            }
            tvOrderTime.setText(data.getPayTime() + "付款");
            Glide.with(mContext).load(data.getLogoUrl()).into(order_img);
            product_name.setText(data.getGoodsName());
            // Goods type "3" shows a count, for example useCount 5 gives "5次"; any other type
            // shows a price, for example amount 12.50 gives "¥12.50".
            if ("3".equals(data.getGoodsType())) {
                tvCardUserAmount.setText(data.getUseCount() + "次");
            } else {
                tvCardUserAmount.setText("¥" + data.getAmount());
            }
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                // Passes only the bound order, not its position.
                case R.id.tv_order_state: //发货提货
                    if (onButtonClickListener != null)
                        onButtonClickListener.onClickListener(data);
                    break;
                case R.id.order_outlayouts:
                    if (mOnItemClickListener != null) {
                        // Reports the outer layout rather than itemView as the clicked view.
                        mOnItemClickListener.onItemClick(order_outlayout, data, position);
                    }
                    break;
            }
        }
    }
    public boolean isHasMore() {
        return isHasMore;
    }

    public void setHasMore(boolean hasMore) {
        isHasMore = hasMore;
    }

    /**
     * The field has the same name as the interface type it holds, and stays null until
     * setButtonClickListener is called.
     */
    private onButtonClickListener onButtonClickListener;

    //设置按钮的监听
    public void setButtonClickListener(onButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    //暴露出去一个接口，让外部实现这个按钮的时间监听
    public interface onButtonClickListener {
        void onClickListener(OrderList.Order data);
    }


}
