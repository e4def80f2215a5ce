/*
 * Shows a grid of store pictures plus a trailing add tile, with an optional selection mode for
 * deleting. getItemCount adds one slot past the list for the add tile until nine pictures exist.
 * onBindViewHolder loads real pictures with Glide and draws the fixed add image in the extra slot.
 * choiceDelete turns checkboxes on picture rows on or off. Each holder's posClick reports picture
 * taps and user checkbox changes to the StorepictureInterface together with the item, which is
 * null for the add tile.
 */
package com.synodex.dfxk.module_my.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.synodex.dfxk.R;
import com.synodex.dfxk.module_my.contract.StorepictureInterface;
import com.synodex.dfxk.module_my.model.bean.StoreAddPicture;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店图片adapter
 */
public class StorePictureAdapter extends RecyclerView.Adapter<StorePictureAdapter.MyViewHolder> {

    private Context mContext;
    private StorepictureInterface mOnItemClickListener;
    private List<StoreAddPicture> datas = new ArrayList<>();
    protected boolean isHasMore = true;
    /**
     * isChoice decides whether picture rows show their checkbox, and only choiceDelete changes it.
     */
    private boolean isChoice;
    private int defItem;

    public StorePictureAdapter(Context context, List<StoreAddPicture> datas) {
        this.mContext = context;
        this.datas = datas;
        isChoice = false;
        defItem = -1;
    }

    public void setOnItemClickListener(StorepictureInterface listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //局部布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_store_picture, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * 是否展示选择框
     *
     * @param show
     */
    public void choiceDelete(boolean show) {
        // With no pictures there is nothing to select, so the mode and the display stay unchanged.
        if (datas.size() > 0) {
            isChoice = show;
            notifyDataSetChanged();
        }
    }

    public void setDefSelect(int defSelect) {
        // A value equal to the list size is the add tile and is ignored, so defItem keeps its
        // previous value, which starts at -1.
        if (defSelect != datas.size()) {
            defItem = defSelect;
        }
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // Positions past the list are the add tile, which cancels any pending picture load, shows a
        // fixed image and hides its check icon and checkbox.
        if (position < datas.size()) {
            String imgUrl = datas.get(position).getUrl();
            //图片加载
            Glide.with(mContext).load(imgUrl).into(holder.ivStorePicture);
        } else {
            Glide.with(mContext).clear(holder.ivStorePicture);
            holder.ivStorePicture.setImageResource(R.drawable.ic_add_picture);
            holder.ivCheck.setVisibility(View.GONE);
            holder.setShowChoice(false);
        }
        // Picture rows take their checkbox visibility from isChoice and are reset to unchecked on
        // every bind, so entering or leaving the mode clears earlier marks.
        if (position <= datas.size() - 1) {
            holder.setShowChoice(isChoice);
            holder.transfer_checkbox.setChecked(false);
        }
        holder.posClick(position, position < datas.size() ? datas.get(position) : null);
    }

    @Override
    public int getItemCount() {
        // With n pictures the count is n + 1, the extra slot being the add tile. For example, 8
        // pictures give 9 slots, but 9 pictures give 10, which exceeds 9, so only the 9 pictures
        // are shown and the add tile disappears. A null list yields just the add tile.
        int count = datas != null ? 1 + datas.size() : 1;
        if (count > 9) {
            return datas.size();
        }
        return count;
    }

    public boolean isHasMore() {
        return isHasMore;
    }

    public void setHasMore(boolean hasMore) {
        isHasMore = hasMore;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivStorePicture;
        ImageView ivCheck;
        private CheckBox transfer_checkbox;//复选框

        public MyViewHolder(View view) {
            super(view);
            ivStorePicture = view.findViewById(R.id.iv_store_picture);
            ivCheck = view.findViewById(R.id.iv_check);
            transfer_checkbox = view.findViewById(R.id.transfer_checkbox);
        }

        public void posClick(int position, StoreAddPicture data) {
            //为ItemView设置监听器

            if (mOnItemClickListener != null) {
                ivStorePicture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Picture taps always pass false as the checked flag, which lets the
                        // callback tell them apart from checkbox changes.
                        mOnItemClickListener.onItemClick(ivStorePicture, getLayoutPosition(), data, false);
                    }
                });
            }
            transfer_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only user presses are reported: the setChecked(false) in onBindViewHolder
                    // changes the state without a press, so those resets do not reach the
                    // callback.
                    if (!transfer_checkbox.isPressed()) return;

                    if (datas.size() != position)
                        mOnItemClickListener.onItemClick(ivStorePicture, getLayoutPosition(), data, isChecked);
                    else
                        mOnItemClickListener.onItemClick(ivStorePicture, getLayoutPosition(), data, isChecked);
                }
            });


        }

        public void setShowChoice(boolean show) {
            if (show) {
                transfer_checkbox.setVisibility(View.VISIBLE);
            } else {
                transfer_checkbox.setVisibility(View.GONE);
            }
        }
    }
}
