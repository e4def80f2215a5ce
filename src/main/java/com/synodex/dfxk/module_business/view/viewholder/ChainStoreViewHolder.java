/*
 * Holds the views of one chain-store row and forwards taps on the check image to a CheckListener,
 * together with the row position given at bind time. The listener and position must be set through
 * setCheckListener before a tap arrives, since onClick passes them on as they stand.
 */
package com.synodex.dfxk.module_business.view.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synodex.dfxk.R;
import com.synodex.dfxk.module_business.model.bean.ChainStoreModel;
import com.synodex.dfxk.module_business.view.inter.CheckListener;

import java.util.List;

public class ChainStoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private Context mContext;
    private CheckListener mListener;
    /**
     * Adapter position reported on a tap; it is only as current as the last setCheckListener call,
     * so a reused holder must be given its new position on each bind.
     */
    private int position;

    private ImageView ivChainStore;
    private TextView tvChainStoreName;
    private TextView tvChainStoreAddress;
    private ImageView ivCheck;

    public ChainStoreViewHolder(Context context, View view) {
        super(view);
        mContext = context;
        ivChainStore = (ImageView) view.findViewById(R.id.iv_chain_store);
        tvChainStoreName = (TextView) view.findViewById(R.id.tv_chain_store_name);
        tvChainStoreAddress = (TextView) view.findViewById(R.id.tv_chain_store_address);
        ivCheck = (ImageView) view.findViewById(R.id.iv_check);
        ivCheck.setOnClickListener(this);
    }

    public void setCheckListener(CheckListener checkListener, int position) {
        this.position = position;
        this.mListener = checkListener;
    }


    public void setData
            (List<ChainStoreModel> chainStoreModels) {
    }

    @Override
    public void onClick(View view) {
        // Only the check image has this holder as its click listener, so only that id is handled.
        switch (view.getId()) {
            case R.id.iv_check:
                mListener.onCheck(position);
                break;
        }
    }
}
