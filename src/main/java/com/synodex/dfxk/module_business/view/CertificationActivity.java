/*
 * Collects the ID holder's name, an 18-character ID number and photos of both sides of the ID
 * card, and hands them to the presenter for saving. On start it asks the presenter for stored user
 * info and prefills the fields and photos from the reply. Tapping either photo opens a content
 * picker, and the chosen image is re-encoded as Base64 JPEG text and kept in positiveImg or
 * oppositeImg. Submission requires both to be non-empty. After a successful save the activity
 * returns RESULT_OK to its caller and closes.
 */
package com.synodex.dfxk.module_business.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.activity.MVPBaseActivity;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.common.exception.AppExceptionHandler;
import com.synodex.dfxk.module_business.contract.CertificationContract;
import com.synodex.dfxk.module_business.model.bean.QueryUserInfo;
import com.synodex.dfxk.module_business.presenter.CertificationPresenter;
import com.synodex.dfxk.utils.BitmapUtils;
import com.synodex.dfxk.utils.StatusBarUtil;
import com.synodex.dfxk.utils.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * 商户入驻：实名认证。证件姓名、身份证号和身份证正反面照片（JPEG，Base64 文本）。
 */
public class CertificationActivity extends MVPBaseActivity<CertificationPresenter> implements CertificationContract.View {

    /**
     * These request codes tell onActivityResult which side of the card a picked image belongs to.
     */
    private static final int FRONT_REQUEST_CODE = 1;
    private static final int BACK_REQUEST_CODE = 2;

    ImageView ivBack;
    TextView tvTitle;
    EditText etRealName;
    EditText etIdCard;
    ImageView ivIdFront;
    ImageView ivIdBack;
    TextView tvSubmit;

    /**
     * Base64 JPEG text of the front side, set by picking a photo or from server data; the empty
     * string means no photo yet and blocks submission.
     */
    private String positiveImg = "";
    private String oppositeImg = "";

    @Override
    protected CertificationPresenter createPresenter() {
        return new CertificationPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certification;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        tvTitle.setText("实名认证");
        mPresenter.queryUserInfo();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_id_front:
                pickImage(FRONT_REQUEST_CODE);
                break;
            case R.id.iv_id_back:
                pickImage(BACK_REQUEST_CODE);
                break;
            case R.id.tv_submit:
                String realName = etRealName.getText().toString().trim();
                // Upper-casing lets a lower-case x check digit pass the pattern, and the
                // upper-cased number is also the one that gets sent.
                String idCard = etIdCard.getText().toString().trim().toUpperCase();
                // The checks run in order and only the first failure is shown; an empty name
                // together with a bad ID number reports only the name.
                if (TextUtils.isEmpty(realName)) {
                    ToastUtils.show(this, "请输入证件姓名");
                } else if (!idCard.matches("\\d{17}[0-9X]")) { // 18 位身份证号：17 位数字，末位数字或 X
                    ToastUtils.show(this, "请输入正确的身份证号码");
                } else if (TextUtils.isEmpty(positiveImg)) {
                    ToastUtils.show(this, "请上传身份证正面照片");
                } else if (TextUtils.isEmpty(oppositeImg)) {
                    ToastUtils.show(this, "请上传身份证反面照片");
                } else {
                    mPresenter.saveIDCardInfo(AppAccount.getInstance().getUserId(), AppAccount.getInstance().getToken(),
                            idCard, realName, positiveImg, oppositeImg);
                }
                break;
        }
    }

    private void pickImage(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Any image MIME type is offered, and formats BitmapFactory cannot decode end in the
        // failure toast below.
        intent.setType("image/*");
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without a content URI leaves the stored image unchanged.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try {
            InputStream in = getContentResolver().openInputStream(data.getData());
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            if (bitmap == null) {
                ToastUtils.show(this, "图片读取失败");
                return;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Whatever format was picked is re-encoded as JPEG at quality 80, and NO_WRAP keeps
            // the Base64 text on one line with no newlines.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            String img = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
            // A request code other than the two card codes decodes the image but stores nothing.
            if (requestCode == FRONT_REQUEST_CODE) {
                positiveImg = img;
                ivIdFront.setImageBitmap(bitmap);
            } else if (requestCode == BACK_REQUEST_CODE) {
                oppositeImg = img;
                ivIdBack.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            // Errors while opening or reading the URI go to the app handler with this message.
            AppExceptionHandler.doHandle(e, "身份证照片读取失败");
        }
    }

    @Override
    public void queryUserInfoResult(QueryUserInfo info) {
        if (info == null) {
            return;
        }
        etRealName.setText(info.getCorporate());
        etIdCard.setText(info.getCorporateCardNo());
        // Server photos are already Base64 text, so they are stored as they are and count as
        // uploaded for the submit checks.
        if (!TextUtils.isEmpty(info.getIdCardFront())) {
            positiveImg = info.getIdCardFront();
            ivIdFront.setImageBitmap(BitmapUtils.base64ToBitmap(positiveImg));
        }
        if (!TextUtils.isEmpty(info.getIdCardReverse())) {
            oppositeImg = info.getIdCardReverse();
            ivIdBack.setImageBitmap(BitmapUtils.base64ToBitmap(oppositeImg));
        }
    }

    @Override
    public void saveIdSuccess() {
        ToastUtils.show(this, "实名信息已提交");
        // RESULT_OK tells the starting screen that this step completed.
        setResult(RESULT_OK);
        finish();
    }
}
