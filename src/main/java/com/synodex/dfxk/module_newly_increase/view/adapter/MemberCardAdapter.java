/*
 * Lists member cards (ShipCardList.CardList) for one listing tab chosen by stateType. Each row
 * shows the card's name, logo, price and sales count, plus a crossed-out original price when that
 * price is not zero. refresh replaces the backing list and loadMore appends to it; both store the
 * stateType that onBindViewHolder passes to every row. Each holder keeps its item, goodsStatus and
 * stateType from setData. onClick applies the same tab and status rules as setData to turn a tap
 * into a type code for the OnCardListener registered through setOnClick.
 */
package com.synodex.dfxk.module_newly_increase.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.synodex.dfxk.R;
import com.synodex.dfxk.module_newly_increase.inter.MemberCardOnclickInterface;
import com.synodex.dfxk.module_newly_increase.model.bean.ShipCardList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MemberCardAdapter extends RecyclerView.Adapter<MemberCardAdapter.MyViewHolder> {

    private List<ShipCardList.CardList> datas = new ArrayList<>();
    protected boolean isHasMore = true;
    private Context mContext;

    private MemberCardOnclickInterface mOnItemClickListener;

    public MemberCardAdapter(Context context, List<ShipCardList.CardList> mList) {
        mContext = context;
        datas = mList;
    }

    public void setOnItemClickListener(MemberCardOnclickInterface mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_member_card, parent, false));

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            // Every row receives the adapter-wide stateType, so all rows follow one tab's action
            // rules.
            holder.setData(datas.get(position), stateType);
        }
    }

    public void refresh(List<ShipCardList.CardList> mList, String stateType) {
        // Keeps the caller's list by reference. Later loadMore calls append into that same object,
        // so the caller's list grows too.
        datas = mList;
        this.stateType = stateType;
        notifyDataSetChanged();
    }

    public void loadMore(List<ShipCardList.CardList> mList, String stateType) {
        // Appends into whichever list datas currently points to, from the constructor or refresh.
        // That list must be mutable, or addAll throws UnsupportedOperationException.
        datas.addAll(mList);
        this.stateType = stateType;
        // Rebinding every row also sends the new stateType to rows that are already on screen.
        notifyDataSetChanged();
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

    /**
     * Per the case comments, "1" is the on-sale tab and "2" the off-shelf tab. Any other value
     * leaves the action button as it was last bound and sends no action code on tap.
     */
    private String stateType;

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        RelativeLayout rlCard;
        TextView tvCardDescription;
        TextView tvCardUserAmount;
        TextView tvSalesNum; // 销量
        TextView tvPreview;
        TextView tvAction;
        TextView amount_old;
        ImageView iv_card_src;
        LinearLayout llCard;

        TextView tvCardAmount;
        TextView tvCardType;

        /**
         * Saved from the bound item so that onClick can choose a type code without looking back
         * into the adapter's list.
         */
        private ShipCardList.CardList cardList;
        private String goodsStatus;
        /**
         * Copy of the adapter's stateType as of this holder's last bind, which onClick reads.
         */
        private String stateType;

        public MyViewHolder(View itemView) {
            super(itemView);
            rlCard = (RelativeLayout) itemView.findViewById(R.id.rl_card);
            tvCardDescription = (TextView) itemView.findViewById(R.id.tv_card_description);
            tvCardUserAmount = (TextView) itemView.findViewById(R.id.tv_card_user_amount);
            tvSalesNum =(TextView) itemView.findViewById(R.id.tv_sales_num);
            tvPreview = (TextView) itemView.findViewById(R.id.tv_preview);
            tvAction = (TextView) itemView.findViewById(R.id.tv_action);
            amount_old = (TextView) itemView.findViewById(R.id.amount_old);
            iv_card_src = (ImageView) itemView.findViewById(R.id.iv_card_src);
            // The holder handles clicks on the card body, the preview text and the action button,
            // and tells them apart by view id.
            rlCard.setOnClickListener(this);
            tvPreview.setOnClickListener(this);
            tvAction.setOnClickListener(this);
        }

        public void setData(ShipCardList.CardList cardList, String stateType) {
            this.cardList = cardList;
            this.stateType = stateType;

            // goodsStatus matters only in the off-shelf tab. There, "1" or "3" allow listing
            // again, "5" is a rejected review and any other value is shown as under review.
            goodsStatus = cardList.getGoodsStatus();

            tvCardDescription.setText(this.cardList.getGoodsName());
            // One drawable covers loading, a null URL and a failed load, so the card always has a
            // background.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ic_card_background)
                    .fallback(R.drawable.ic_card_background)
                    .error(R.drawable.ic_card_background);
            Glide.with(mContext).load(this.cardList.getLogoUrl()).apply(options).into(iv_card_src);
            tvCardUserAmount.setText("¥" + this.cardList.getVipAmount());
            tvSalesNum.setText("销量：" + this.cardList.getSalesCount());
            // BigDecimal.compareTo ignores scale, so a zero written as 0 or as 0.00 both hide the
            // old price.
            if(new BigDecimal(this.cardList.getOrgAmount()).compareTo(new BigDecimal(0)) == 0){
                amount_old.setVisibility(View.GONE);
            }
            else {
                // Visibility is set in both branches because holders are recycled; without it, a
                // row could keep the previous row's old price.
                amount_old.setVisibility(View.VISIBLE);
                amount_old.setText("¥" + this.cardList.getOrgAmount());
                // Adds strike-through to the paint's flags, keeping anti-aliasing.
                amount_old.getPaint().setFlags(amount_old.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

            /*
             *  根据商品状态动态显示下架、上架、审核中
             */
            switch (this.stateType){
                // Every on-sale card gets the same take-off-shelf action, whatever its
                // goodsStatus.
                case "1":  // 出售
                    tvAction.setText("下架");
                    tvAction.setBackgroundResource(R.drawable.shape_rectangle_no_solid_gray);
                    tvAction.setTextColor(mContext.getResources().getColor(R.color.color333));
                    break;

                case "2":  //下架
                    // Example: with stateType "2", goodsStatus "3" shows 上架 in gray, while "4"
                    // reaches the last branch and shows 审核中 in the remind color.
                    if ("1".equals(goodsStatus) || "3".equals(goodsStatus)){
                        tvAction.setText("上架");
                        tvAction.setBackgroundResource(R.drawable.shape_rectangle_no_solid_gray);
                        tvAction.setTextColor(mContext.getResources().getColor(R.color.color333));
                    }
                    else if ("5".equals(goodsStatus)){
                        tvAction.setText("审核拒绝");
                        tvAction.setBackgroundResource(R.drawable.shape_no_solid_primary);
                        tvAction.setTextColor(mContext.getResources().getColor(R.color.color_remind));
                    }
                    else {
                        tvAction.setText("审核中");
                        tvAction.setBackgroundResource(R.drawable.shape_no_solid_primary);
                        tvAction.setTextColor(mContext.getResources().getColor(R.color.color_remind));
                    }
                    break;
            }
        }

        @Override
        public void onClick(View view) {
            // The card body sends MODIFY and the preview text sends PREVIEW. The action button
            // sends a code that matches the label setData chose.
            int id = view.getId();
            if(id == R.id.rl_card){
                // A listener must be registered through setOnClick before any tap; without one,
                // this call throws NullPointerException.
                listener.onClick(cardList, "MODIFY");
            }else if(id == R.id.tv_preview){
                listener.onClick(cardList, "PREVIEW");
            }else if(id == R.id.tv_action){
                // Uses the stateType and goodsStatus saved at bind time, so the code matches the
                // label on screen. For example, "2" with goodsStatus "5" sends SHJJ.
                switch (stateType){
                    case "1": // 出售
                        listener.onClick(cardList, "XJ");
                        break;

                    case "2": // 下架
                        if ("1".equals(goodsStatus) || "3".equals(goodsStatus)){
                            listener.onClick(cardList, "SJ");
                        }
                        else if("5".equals(goodsStatus)){
                            listener.onClick(cardList, "SHJJ");
                        }
                        else{
                            listener.onClick(cardList, "SJSHZ");
                        }
                        break;
                }

            }
        }
    }

    /**
     * Registers the receiver of card taps, replacing any earlier one.
     */
    public void setOnClick(OnCardListener listener) {
        this.listener = listener;
    }

    private OnCardListener listener;

    /**
     * Receives the tapped card and one of the type codes MODIFY, PREVIEW, XJ, SJ, SHJJ or SJSHZ.
     */
    public interface OnCardListener {
        void onClick(ShipCardList.CardList cardList, String type);
    }



}
