/*
 * Feeds a pager from a caller-supplied list of ImageViews, one page per list entry: each page's
 * view is added to the container when the pager asks for it and removed again when the pager
 * discards it.
 */
package com.synodex.dfxk.module_welcome.view.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

public class GuideAdapter extends PagerAdapter {
    ArrayList<ImageView> mImageViewList;
    public GuideAdapter(ArrayList<ImageView> list){
        mImageViewList=list;

    }


    @Override
    public int getCount() {
        return mImageViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        // A plain identity test is enough because instantiateItem returns the ImageView itself as
        // the page key.
        return view==object;
    }

    /*实例化所对应的View，并将其添加到container中，然后返回当前View*/
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view=mImageViewList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView((View)object);
    }
}
