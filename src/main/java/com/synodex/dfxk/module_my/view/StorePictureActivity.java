/*
 * Shop picture screen. initData reads shopId from the launch bundle and requests the picture list,
 * which imglist shows in a three-column grid. Tapping the add cell opens the content picker; the
 * picked image is Base64-encoded and passed to addImg, and addImgResult appends the returned
 * picture. The delete button toggles a mode in which taps collect ids, and pressing it again with
 * a selection sends those ids to deletePic.
 */
package com.synodex.dfxk.module_my.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.activity.MVPBaseActivity;
import com.synodex.dfxk.common.exception.AppExceptionHandler;
import com.synodex.dfxk.module_my.contract.StorePictureContract;
import com.synodex.dfxk.module_my.contract.StorepictureInterface;
import com.synodex.dfxk.module_my.model.bean.StoreAddPicture;
import com.synodex.dfxk.module_my.presenter.StorePicturePresenter;
import com.synodex.dfxk.module_my.view.adapter.StorePictureAdapter;
import com.synodex.dfxk.utils.StatusBarUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * 门店图片：最多9张，点添加格从相册选图上传，删除模式下勾选后删除。
 */
public class StorePictureActivity extends MVPBaseActivity<StorePicturePresenter> implements StorePictureContract.View, StorepictureInterface {
    private static final int REQUEST_PICK_PICTURE = 0x66;

    ImageView ivBack;
    TextView tvTitle;
    TextView tvDelete;
    RecyclerView rlv;

    private String shopId;
    private StorePictureAdapter mAdapter;
    private ArrayList<StoreAddPicture> mList = new ArrayList<>();
    /**
     * Ids selected while in delete mode. The list is emptied on every mode change, and each id is
     * kept at most once.
     */
    private ArrayList<String> deleteIds = new ArrayList<>();
    private boolean isDelete;

    @Override
    protected StorePicturePresenter createPresenter() {
        return new StorePicturePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_picture;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        tvTitle.setText("门店图片");
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // The launch intent must carry a "bundle" extra. Without one, getBundleExtra returns null
        // and this line throws.
        shopId = bundle.getString("shopId");
        mAdapter = new StorePictureAdapter(this, mList);
        mAdapter.setOnItemClickListener(this);
        rlv.setLayoutManager(new GridLayoutManager(this, 3));
        rlv.setAdapter(mAdapter);
        mPresenter.fileList(shopId);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_delete:
                // 删除模式下有勾选的图片则提交删除，否则切换删除模式
                if (isDelete && deleteIds.size() > 0) {
                    mPresenter.deletePic(deleteIds);
                } else {
                    showDelete(!isDelete);
                }
                break;
        }
    }

    private void showDelete(boolean show) {
        // Delete mode turns on only when there is something to delete: with an empty list,
        // showDelete(true) leaves isDelete false and the label on "删除".
        isDelete = show && mList.size() > 0;
        deleteIds.clear();
        mAdapter.choiceDelete(isDelete);
        tvDelete.setText(isDelete ? "完成" : "删除");
    }

    @Override
    public void onItemClick(View view, int position, StoreAddPicture img, boolean checked) {
        // A null picture is the add cell, and it opens the picker whether or not delete mode is
        // on.
        if (img == null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_PICK_PICTURE);
        } else if (isDelete) {
            // Removing before the optional add keeps an id from appearing twice: checking the same
            // picture twice still leaves one entry, and unchecking it removes that entry.
            deleteIds.remove(img.getId());
            if (checked) {
                deleteIds.add(img.getId());
            }
        }
    }

    @Override
    public void onItemLongClick(View view, int position, StoreAddPicture img) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a different request code or a result with no Uri is ignored.
        if (requestCode == REQUEST_PICK_PICTURE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            mPresenter.addImg(shopId, readBase64(data.getData()), "");
        }
    }

    /**
     * 读取所选图片，转为Base64上传
     */
    private String readBase64(Uri uri) {
        // A null stream from the resolver makes in.read throw, and the catch below handles that
        // like any other read error.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            AppExceptionHandler.doHandle(e);
            return "";
        }
    }

    @Override
    public void imglist(ArrayList<StoreAddPicture> data) {
        mList.clear();
        if (data != null) {
            mList.addAll(data);
        }
        mAdapter.notifyDataSetChanged();
        // Reloading leaves delete mode and clears any selected ids, so a finished delete returns
        // to the normal view.
        showDelete(false);
    }

    @Override
    public void addImgResult(StoreAddPicture img) {
        if (img != null) {
            mList.add(img);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showPro(int value) {
        showProgress(value);
    }

    @Override
    public void dissPro() {
        dismissProgress();
    }

    @Override
    public void refresh() {
        // Reloads from the server; the reply comes back through imglist.
        mPresenter.fileList(shopId);
    }
}
