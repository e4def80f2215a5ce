/*
 * Binds a list of orders to the rows of the card order list. Each row shows the buyer's avatar,
 * nickname, order status, a time line, the card logo, the product name and the paid amount. The
 * holder keeps the order and its position in setData. Two click paths reach the
 * OrderOnclickInterface listener: the whole row, wired in onBindViewHolder, and the
 * order_outlayout block, handled in the holder's onClick. refresh swaps in a new list, loadMore
 * appends to the current one, and both redraw every row.
 */
package com.synodex.dfxk.module_card.fragment.adapter;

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
import com.synodex.dfxk.module_card.fragment.CardFragment;
import com.synodex.dfxk.module_card.inter.OrderOnclickInterface;
import com.synodex.dfxk.module_card.model.bean.OrderList;

import java.util.ArrayList;
import java.util.List;

public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Holds the caller's list as given, not a copy; the constructor and refresh replace this
     * reference, so the list must be non-null, and must be mutable for loadMore.
     */
    private List<OrderList.Order> datas = new ArrayList<>();
    /**
     * Compared with CardFragment.ORDER_TYPE_2 in setData to choose how the time line is worded.
     */
    private String source;
    /**
     * Tab title; when it equals "全部" (all), a paid order from ORDER_TYPE_2 shows its order time
     * rather than its pay time.
     */
    private String mTitle;
    private OrderOnclickInterface mOnItemClickListener;

    public MyRecyclerViewAdapter(Context mContext, List<OrderList.Order> datas, String source, String title) {
        this.mContext = mContext;
        this.datas = datas;
        this.source = source;
        this.mTitle = title;

    }

    public void setOnItemClickListener(OrderOnclickInterface mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_card_recyclerview, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            holder.setData(datas.get(position), position);
            // The row listener is attached only if a listener was set before this bind; one set
            // later reaches a row only when that row is bound again.
            if (mOnItemClickListener != null) {
                //为ItemView设置监听器
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the position at click time rather than using the bind-time
                        // argument, so a row that has moved since binding still reports its
                        // current item.
                        int position = holder.getLayoutPosition();
                        mOnItemClickListener.onItemClick(holder.itemView, datas.get(position), position);
                    }
                });
            }
        }
    }

    public void refresh(List<OrderList.Order> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void loadMore(List<OrderList.Order> mDatas) {

        // Appends into whichever list the adapter holds, the one last passed to the constructor or
        // refresh, then redraws all rows, not just the new ones.
        datas.addAll(mDatas);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView ivHead;
        TextView tvNickname;

        TextView tvCardType;
        TextView tvCardAmount;
        LinearLayout llCard;
        TextView tvCardUserAmount;
        TextView tvOrderState;
        /**
         * Set by setData and read by onClick, so an order_outlayout click reports the order and
         * position from the latest bind.
         */
        private OrderList.Order data;
        private int position;
        private LinearLayout order_outlayout;
        private ImageView order_img;
        TextView product_name;
        TextView tvOrderTime;

        public MyViewHolder(View view) {
            super(view);
            order_outlayout = view.findViewById(R.id.order_outlayout);
            ivHead = view.findViewById(R.id.iv_head);
            tvNickname = view.findViewById(R.id.tv_nickname);
            tvOrderTime = view.findViewById(R.id.tv_order_time);
            tvCardType = view.findViewById(R.id.tv_card_type);
            tvCardAmount = view.findViewById(R.id.tv_card_amount);
            llCard = view.findViewById(R.id.ll_card);
            tvCardUserAmount = view.findViewById(R.id.tv_card_user_amount);
            tvOrderState = view.findViewById(R.id.tv_order_state);
            order_img = view.findViewById(R.id.order_img);
            product_name = view.findViewById(R.id.product_name);
            tvOrderState.setOnClickListener(this);
            order_outlayout.setOnClickListener(this);
        }

        public void setData(OrderList.Order data, int position) {
            this.position = position;
            this.data = data;
            //加载图片
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.ic_wx_head)
                    .fallback(R.drawable.ic_wx_head)
                    .error(R.drawable.ic_wx_head);
            // Placeholder, fallback and error all use the same head image, so a null or failing
            // icon URL still shows that image.
            Glide.with(mContext)
                    .load(this.data.getIcon())
                    .apply(requestOptions)
                    .into(ivHead);

            //昵称
            tvNickname.setText(data.getNickName());
            //订单状态
            tvOrderState.setText(data.getOrderStatusName());
            //订单时间
            if (CardFragment.ORDER_STATUS_200.equals(data.getOrderStatus())) {
                // Paid orders (ORDER_STATUS_200) from ORDER_TYPE_2 show the order time plus "下单"
                // (ordered) on the "全部" tab, and the pay time plus "付款" (paid) on other tabs;
                // other sources show the bare order time.
                if (CardFragment.ORDER_TYPE_2.equals(source)) {
                    if ("全部".equals(mTitle)) {
                        tvOrderTime.setText(data.getOrderTime() + "下单");
                    } else {
                        tvOrderTime.setText(data.getPayTime() + "付款");
                    }
                } else {
                    tvOrderTime.setText(data.getOrderTime());
                }
            } else {
                // Any other status: ORDER_TYPE_2 adds "下单" to the order time, while other sources
                // show it bare.
                if (CardFragment.ORDER_TYPE_2.equals(source)) {
                    tvOrderTime.setText(data.getOrderTime() + "下单");
                } else {
                    tvOrderTime.setText(data.getOrderTime());
                }
            }
            //卡logo
            Glide.with(mContext).load(data.getLogoUrl()).into(order_img);
            product_name.setText(data.getGoodsName());
            //支付金额
            tvCardUserAmount.setText("¥" + data.getAmount());
        }


        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.order_outlayout:
                    // Checked at click time, so a listener set after binding still receives
                    // order_outlayout clicks.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(order_outlayout, data, position);
                    }
                    break;
            }

        }
    }

    public boolean isHasMore() {
        return isHasMore;
    }

    /**
     * Defaults to true; the adapter only stores it through the accessors and never reads it
     * itself.
     */
    protected boolean isHasMore = true;

    public void setHasMore(boolean hasMore) {
        isHasMore = hasMore;
    }
}
