/*
 * Shows a three-page swipeable intro, then routes the user onward when the jump or skip text is
 * tapped. initData builds one ImageView per intro image and gives them to the pager. It also reads
 * the shop status that the welcome screen may pass in the shopStatus extra. The page listener
 * moves the two dot indicators across the first two pages and reveals the skip text on the last. A
 * tap sends logged-in users to a screen chosen from that status and everyone else to login.
 */
package com.synodex.dfxk.module_welcome.view;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.synodex.dfxk.MainActivity;
import com.synodex.dfxk.R;
import com.synodex.dfxk.base.activity.BaseActivity;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.module_business.view.AuditActivity;
import com.synodex.dfxk.module_business.view.AuditResultActivity;
import com.synodex.dfxk.module_business.view.BusinessActivity;
import com.synodex.dfxk.module_login.view.LoginActivity;
import com.synodex.dfxk.module_welcome.view.adapter.GuideAdapter;
import com.synodex.dfxk.utils.SkipUtils;
import com.synodex.dfxk.utils.StatusBarUtils;

import java.util.ArrayList;

public class GuideActivity extends BaseActivity {

    /**
     * These views are assigned by GuideActivity_ViewBinding from the activity_guide layout and set
     * back to null by its unbind.
     */
    TextView tvSkip;
    ViewPager mViewPager;
    ImageView ivCircle1;
    ImageView ivCircle2;
    LinearLayout llGuide;
    TextView tvJump;

    public GestureDetector mGestureDetector;

    private ArrayList<ImageView> mImageViewList;
    /**
     * Raw shop auth status from the launching intent; it stays null when the extra is absent.
     */
    private String mStatus;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initData() {
        StatusBarUtils.setStatusBarLightMode(this);
        // The images must exist before initViewPager builds the adapter from mImageViewList, so
        // this call comes first.
        initImages();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // One third of the display width in pixels, e.g. 360 on a screen 1080 pixels wide.
        flaggingWidth = dm.widthPixels / 3;
        initViewPager();
        // The skip text stays hidden until page 2 is selected.
        tvSkip.setVisibility(View.GONE);

        // WelcomeActivity adds this extra when it opens the guide after a status response. Its
        // logged-out path opens the guide without it.
        if (getIntent().hasExtra("shopStatus")) {
            mStatus = getIntent().getStringExtra("shopStatus");
        }

    }



    private int currentPosition=0;
    private int flaggingWidth;


    /**
     * Maps the status code to the next screen. Codes 1–6 and 10–12 open BusinessActivity with the
     * code under shop_auth_status, 7 opens AuditActivity, 8 opens MainActivity and 9 opens
     * AuditResultActivity. Any other code starts nothing, and unlike the welcome screen's version,
     * code 9 carries no error message.
     */
    private void skipPage() {
        switch (mStatus) {
            case "1":
            case "2":
            case "3":
            case "4":
            case "5":
            case "6":
            case "10":
            case "11":
            case "12":
                Bundle bundle = new Bundle();
                bundle.putString("shop_auth_status", mStatus);
                SkipUtils.startActivityParams(this, BusinessActivity.class, bundle, true);
                break;
            case "7":
                SkipUtils.startActivity(this, AuditActivity.class, true);
                break;
            case "8":
                SkipUtils.startActivity(this, MainActivity.class, true);
                break;
            case "9":
                SkipUtils.startActivity(this, AuditResultActivity.class, true);
                break;
        }
    }


    private void initViewPager() {
        // Each page is one of the ImageViews built by initImages, in the same order as the mipmap
        // array.
        mViewPager.setAdapter(new GuideAdapter(mImageViewList));
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // Page 0 highlights the first dot and page 1 the second. Page 2 leaves the dots as
                // they were and shows the skip text. Every case hides llGuide.
                switch (position) {
                    case 0:
                        llGuide.setVisibility(View.GONE);
                        tvSkip.setVisibility(View.GONE);
                        ivCircle1.setImageResource(R.drawable.shape_guide_selected);
                        ivCircle2.setImageResource(R.drawable.shape_guide_circle);
                        break;
                    case 1:
                        llGuide.setVisibility(View.GONE);
                        tvSkip.setVisibility(View.GONE);
                        ivCircle1.setImageResource(R.drawable.shape_guide_circle);
                        ivCircle2.setImageResource(R.drawable.shape_guide_selected);
                        break;
                    case 2:
                        llGuide.setVisibility(View.GONE);
                        tvSkip.setVisibility(View.VISIBLE);
                        break;
                }
            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
    }

    private void initImages() {
        // Page order follows this array: one, two, three.
        int[] images = {R.mipmap.ic_guide_one, R.mipmap.ic_guide_two,R.mipmap.ic_guide_three};
        mImageViewList = new ArrayList<>();

        for (int image : images) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(image);
            // CENTER_INSIDE shrinks an image to fit the page but never enlarges it.
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            mImageViewList.add(imageView);
        }
    }

    /**
     * Click wiring comes from GuideActivity_ViewBinding, which debounces taps, so a quick double
     * tap starts a single navigation.
     */
    @OnClick({R.id.tv_jump, R.id.tv_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jump:
            case R.id.tv_skip:
                // Login state is checked at tap time rather than when the guide opens.
                if (AppAccount.getInstance().isLogin()) {
                    skipPage();
                } else {
                    SkipUtils.startActivity(this, LoginActivity.class, true);
                }
                break;


        }
    }


}
