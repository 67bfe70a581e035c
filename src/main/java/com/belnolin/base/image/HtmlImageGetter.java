/*
 * Shows remote images inside HTML rendered into a TextView. getDrawable returns a
 * LevelListDrawable at once, showing a local placeholder at level 0, and starts a LoadImage task
 * for each image source. When the download finishes on the main thread, the bitmap is added at
 * level 1, the bounds are rescaled to fit the screen width, and the TextView's text is set again
 * so the layout picks up the new size.
 */
package com.belnolin.base.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.AsyncTask;
import android.text.Html;
import android.widget.TextView;

import com.belnolin.base.R;
import com.belnolin.base.constant.ComParamContact;
import com.belnolin.base.utils.DensityUtils;
import com.belnolin.base.utils.MyTools;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class HtmlImageGetter implements Html.ImageGetter {

    private Activity activity;
    private TextView textView;

    public HtmlImageGetter(Activity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        // Html keeps this same object, so adding level 1 to it later swaps in the real image
        // without replacing the span.
        LevelListDrawable d = new LevelListDrawable();
        //先用一张默认本地的图片占位
        Drawable empty = activity.getResources().getDrawable(R.mipmap.mine_default_head);
        d.addLevel(0, 0, empty);

        //占位图的宽高：宽度为满屏幕的宽，高度为默认图片的高
        d.setBounds(0, 0, MyTools.getScreenWidth(), empty.getIntrinsicHeight());

        //异步加载图片
        new LoadImage().execute(source, d);

        // Returned before the download ends, so the first layout uses the placeholder's
        // full-screen-width bounds.
        return d;
    }

    /**
     * Expects params in the order [0] image URL string, [1] the LevelListDrawable to update;
     * mDrawable is set in the background and read later in onPostExecute.
     */
    class LoadImage extends AsyncTask<Object, Void, Bitmap> {
        private LevelListDrawable mDrawable;

        @Override
        protected Bitmap doInBackground(Object... params) {
            //这里会执行子线程的异步方法
            String source = (String) params[0];
            mDrawable = (LevelListDrawable) params[1];
            //通过图片地址读取图片流并解码
            try {
                // The finally block closes the stream even if decoding throws; any failure is
                // logged and null is returned, which leaves the placeholder showing.
                InputStream in = new URL(source).openStream();
                try {
                    Bitmap bmp = BitmapFactory.decodeStream(in);
                    return bmp;
                } finally {
                    in.close();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            //拿到了上面返回过来的bitmap，在这个方法里进行设置，这里是主线程可以进行UI刷新操作
            if (bitmap != null) {
                BitmapDrawable d = new BitmapDrawable(bitmap);
                // Levels 0 to 0 hold the placeholder and 1 to 1 the bitmap, so each level selects
                // exactly one drawable.
                mDrawable.addLevel(1, 1, d);
                //适配图片的屏幕宽度，如果不设置的话，小图片会在屏幕上显示地很小，图片大小不一不美观
                mDrawable = getDrawableAdapter(activity, mDrawable, bitmap.getWidth(), bitmap.getHeight());
                mDrawable.setLevel(1);
                //重新设置文本以刷新TextView
                textView.invalidate();
                // invalidate only redraws; setting the same text again forces a new layout, so the
                // changed bounds take effect.
                CharSequence t = textView.getText();
                textView.setText(t);
            }
        }

        /**
         * Target width is screen width minus 32dp, and height keeps the aspect ratio, e.g. a
         * 200x100 bitmap with w=1000 gets bounds 1000x500. The product is computed in int before
         * the long cast, and exceptions leave the bounds unchanged.
         */
        public LevelListDrawable getDrawableAdapter(Context context, LevelListDrawable vectorDrawable, int bitWidth, int bitHeight) {
            try {
                int w = ComParamContact.getScreenWidth() - DensityUtils.dip2px(activity, 32);
                //按屏幕宽度等比缩放图片
                vectorDrawable.setBounds(0, 0, w, (int) (long) (bitHeight * w / bitWidth));
            } catch (Exception e) {

                e.printStackTrace();
            }
            return vectorDrawable;
        }

    }

}
