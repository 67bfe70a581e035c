/*
 * Shows a full-screen, swipeable gallery of images whose paths or URLs arrive as ARouter extras.
 * onCreate injects the extras into the public fields, then builds the title bar, then the pages,
 * then the listeners. initData creates one PhotoView per entry in picStr and loads each with
 * Glide, either from a local File or from the string itself. MyAdapter hands those prebuilt views
 * to the ViewPager. A page-change listener keeps the "current / total" counter in step with the
 * visible page. Tapping a photo or the back button closes the activity.
 */
package com.belnolin.base.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnolin.base.R;
import com.belnolin.base.base.BaseActivity;
import com.belnolin.base.databinding.ActivityPicturePreviewBinding;
import com.belnolin.base.utils.RxBindingUtils;
import com.belnolin.base.utils.XToastUtils;
import com.belnolin.base.viewmodel.NoViewModel;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.xuexiang.xui.widget.imageview.photoview.PhotoView;
import com.xuexiang.xui.widget.imageview.photoview.PhotoViewAttacher;

import java.io.File;
import java.util.ArrayList;

public class PicturePreviewActivity extends BaseActivity<NoViewModel, ActivityPicturePreviewBinding> {

    /**
     * Holds one prebuilt view per picStr entry, in the same order. MyAdapter indexes into it by
     * page position, so its size is the page count.
     */
    private ArrayList<ImageView> list;
    private PhotoView image;
    public ArrayList<String> picStr;
    /**
     * Zero-based index of the page to show first; the counter displays it plus one.
     */
    public int mPosition;
    public String actTitle;//页面标题
    public boolean isLocalImage;//是否本地图片,默认查看网络图片
    /**
     * This field is package-private, unlike the other injected fields. It is written by the
     * injector and must be set before initView reads it.
     */
    boolean isGoneCountView = false;//是否隐藏张数显示

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注入ARouter传递的参数
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_picture_preview);
        // This order matters because inject has already filled actTitle and isGoneCountView, which
        // initView reads. initData also needs bindingView from the earlier setup to fill the
        // counter and pager.
        initView();
        initData();
        initListener();
        initLiveEventBus();

    }


    private void initData() {
        // A missing "picStr" extra injects null. The screen then shows an error toast and closes,
        // because no pages can be built.
        if (picStr == null) {
            XToastUtils.error("图片地址为空了");
            finish();
            return;
        }
        // The counter is one-based. For example, mPosition 2 with five pictures shows "3" over
        // "5".
        bindingView.current.setText(String.valueOf(mPosition + 1));
        bindingView.total.setText(String.valueOf(picStr.size()));
        list = new ArrayList<ImageView>();
        // Every entry gets its own PhotoView, and all of them are created and loaded up front
        // rather than page by page.
        for (int i = 0; i < picStr.size(); i++) {
            // 图片添加到viewpager中
            image = new PhotoView(this);
            image.setPadding(0, 0, 0, 0);
            //点击任意位置关闭
            image.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    // A tap on the photo itself closes the preview. Taps outside the photo area do
                    // nothing.
                    finish();
                }

                @Override
                public void onOutsidePhotoTap() {
                }
            });
            //设置图片
            if (isLocalImage) {
                // With isLocalImage set, each string is treated as a filesystem path. Otherwise
                // the string goes to Glide unchanged, as a URL.
                String url = picStr.get(i);
                File file = new File(url);
                Glide.with(this).load(file).into(image);
            } else {
                Glide.with(this).load(picStr.get(i)).into(image);
            }
            list.add(image);
        }
        // The transformer and adapter are installed only after list is complete, because the
        // adapter's count and pages come straight from list.
        bindingView.vp.setPageTransformer(true, new DepthPageTransformer());
        bindingView.vp.setAdapter(new MyAdapter());
        bindingView.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // The page index passed here is zero-based, so page 0 displays "1".
                bindingView.current.setText(String.valueOf(position +
                        1));
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The starting page is applied last, after the adapter exists, so the pager can move to
        // that index.
        bindingView.vp.setCurrentItem(mPosition);
    }

    @Override
    public boolean isSetStatusBar() {
        //修改状态栏
        ImmersionBar.with(mContext)
                .statusBarDarkFont(false)
                .init();
        // Sets light (non-dark) status-bar icons through ImmersionBar before returning false to
        // the base class.
        return false;
    }

    private void initListener() {
        addSubscription(RxBindingUtils.clicks(bindingView.toolbarBack).subscribe(o ->
                finish()
        ));

    }

    private void initView() {
        if(isGoneCountView){
            setGoneCountView();
        }
        setNoTitle();
        showContentView();
        //初始化状态栏
        ImmersionBar
                .setTitleBar(this, bindingView.toolbar);
        // A null title falls back to the fixed default text "预览".
        bindingView.title.setText(actTitle == null ? "预览" : actTitle);
    }

    /**
     * 隐藏查看张数的view
     */
    private void setGoneCountView() {
        bindingView.countLl.setVisibility(View.GONE);
    }

    private void initLiveEventBus() {

    }


    /**
     * Serves views that already exist rather than inflating new ones. instantiateItem returns the
     * view itself as the page key, which is why isViewFromObject can compare by identity.
     */
    private class MyAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return list.size();
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(list.get(position));
            return list.get(position);
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view from the pager; it stays in list, so instantiateItem can add
            // the same instance again when the page returns.
            container.removeView(list.get(position));
        }
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }
}
