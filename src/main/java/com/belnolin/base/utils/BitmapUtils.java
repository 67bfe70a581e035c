/*
 * Collects static helpers that turn Bitmaps into JPEG or PNG bytes, decode files and resources
 * with a sample size, and scale, rotate, crop and recolor bitmaps. Other helpers shrink JPEG
 * output by lowering quality step by step until it fits a size limit. getBitmap(String, int,
 * String) chains a sampled decode into compressImage, which can also write the bytes to disk, and
 * ReadBitmapPath chains a full decode into the scaling getBitmap. Some methods recycle the bitmap
 * they are given, and the file writers print and swallow their I/O exceptions instead of reporting
 * them.
 */
package com.belnolin.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import com.belnolin.base.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {

    /**
     * bitmap->byte[]
     * @param bitmap
     * @return
     */
    public static byte[] getImageByte(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        byte[] bs = bos.toByteArray();
        return bs;
    }

    /**
     * 计算图片的压缩比率
     *
     * @param options   参数
     * @param reqWidth  目标的宽度
     * @param reqHeight 目标的高度
     * @return 压缩率
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        // 图片原始高度
        final int height = options.outHeight;
        // 图片原始宽度
        final int width = options.outWidth;
        // 默认压缩比率
        int inSampleSize = 1;
        // The sample size changes only when either side exceeds its target, and the smaller of the
        // two rounded ratios is used so that neither side falls far below its target. Example:
        // 4000 wide by 3000 high against 1000 by 1000 gives a width ratio of 4 and a height ratio
        // of 3, so 3.
        if (height > reqHeight || width > reqWidth) {
            // 根据目标高宽，计算实际高宽比目标高宽的比率
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = (heightRatio < widthRatio ? heightRatio : widthRatio);
        }
        return inSampleSize;
    }

    /**
     * 降低图片质量，降低文件大小
     * @param aptureFilePath
     * @param bitmap
     * @param size 单位kb
     */
    public static void compressByQuality(String aptureFilePath, Bitmap bitmap, int size) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        // size is in kilobytes and the byte count uses integer division, so 1023 bytes counts as 0
        // KB. Quality drops by 10 before each re-encode and reaches 0 at most; the loop stops
        // there even if the output is still larger than size.
        while (baos.toByteArray().length / 1024 > size && options > 0) { // 循环判断压缩后图片是否大于size kb,大于继续压缩
            options -= 10;// 每次都减少10
            baos.reset();// 重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
        }
        // Failures opening or writing the file are printed and swallowed, so the caller cannot
        // tell whether the file was written.
        try {
            FileOutputStream fos = null;
            File file = new File(aptureFilePath);
            if (file.isFile()) {
                file.delete();
            }
            fos = new FileOutputStream(file);
            try {
                fos.write(baos.toByteArray());
                fos.flush();
            } finally {
                fos.close();
            }
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**

     * 根据宽度调整像素

     * @param bitmap

     * @param screenWidth 标准宽度

     * @param screenHight 标准高度

     * @return

     */
    public static Bitmap getBitmap(Bitmap bitmap, int screenWidth,int screenHight) {
        // Only enlarges. If the bitmap is narrower than screenWidth it is scaled by the width
        // ratio; otherwise, if it is shorter than screenHight, by the height ratio; otherwise it
        // stays at scale 1. Example: 540 by 960 with 1080 by 1920 gives scale 2.0 and a 1080 by
        // 1920 result, while a 2000 by 3000 bitmap keeps its own size.
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scale = 1;
        //按照固定宽度进行按比例缩放
        if (screenWidth > w ) {
            scale = ((float) screenWidth) / w;
        } else if (screenHight> h ) {
            scale = ((float) screenHight) / h;
        }
        matrix.postScale(scale, scale);
        Bitmap newbmp = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
        return newbmp;
    }
    /***

     * bitma转成Drawable

     * @param bm

     * @return

     */

    public static Drawable BitmapByDrawable(Bitmap bm){
        Bitmap bitmap = bm;
        BitmapDrawable bd= new BitmapDrawable(bitmap);
        return bd;
    }
    /**

     * 为了方便，旋转方法写这里,旋转角度旋转图片

     */

    public static Bitmap rotaingImageView(int angle , Bitmap bitmap) {
        // 旋转图片 动作
        Matrix matrix = new Matrix();
        // createBitmap sizes the result to the bounding box of the rotated image, so 90 or 270
        // degrees swaps width and height and other angles give a larger canvas.
        matrix.postRotate(angle);

        // 创建新的图片
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0,

                bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return resizedBitmap;

    }

    /***
     * 方法是根据路径读取bitmap并且调整图片横行
     * @param path
     * @param screenWidth
     * @param screenHight
     * @return
     */
    public static Bitmap ReadBitmapPath(Context context,String path,int screenWidth,int screenHight) {
        Bitmap bit = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            options.inInputShareable = true;
            options.inPurgeable = true;
            // Decodes the whole file at full size in ARGB_8888 with no sample size;
            // OutOfMemoryError is caught, and the method then returns null, as it does when
            // decoding fails.
            bit = BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            bit = null;
        }
        if (bit != null) {
            return getBitmap(bit, screenWidth, screenHight);
        }
        return null;
    }
    /**
     * bitmap转换为byte[]
     * @param bmp
     * @param needRecycle
     * @return
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect here.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            // Recycling after compress works because the bytes are already in the stream; when
            // needRecycle is true the caller must not use bmp afterwards.
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /***
     * 方法是保存图片并做适当的尺寸处理
     * @param mBitmap
     * @param filepath
     */
    public static void saveImage(Bitmap mBitmap, String filepath,String fileName) {
        try {
            int width = mBitmap.getWidth();
            int hight = mBitmap.getHeight();
            int newWidth =600; // 预想宽度
            // The ratio makes the width 600 and keeps the aspect ratio: 1200 by 900 gives 0.5 and
            // a 600 by 450 result, and narrower images are enlarged.
            float newRation = newWidth / (float) width; // 宽度变换比例
            Matrix matrix = new Matrix();
            matrix.postScale(newRation, newRation);
            Bitmap resizedBitmap = Bitmap.createBitmap(mBitmap, 0, 0, width, hight, matrix, false);
            // The name is plain concatenation, so filepath needs its trailing separator:
            // "/data/img/" and "a.png" give "/data/img/smalla.png".
            File file = new File(filepath+"small"+fileName); // 将要保存图片的路径
            FileOutputStream fos = new FileOutputStream(file);
            try {
                if(resizedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)){
                    fos.flush();
                }
            } finally {
                fos.close();
            }
            // Both the input and the resized bitmap are recycled after writing, so the caller must
            // not draw mBitmap after this call.
            if(!mBitmap.isRecycled()){
                mBitmap.recycle();
            }

            if(!resizedBitmap.isRecycled()){
                resizedBitmap.recycle();
            }

        }catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

    }
    /**
     * 资源文件转bitmap
     * @param context
     * @param DEFUALT_WIDTH
     * @param DEFUALT_HEIGHT
     * @param resId
     * @return
     */
    public static Bitmap getResourcesBitmap(Context context,int DEFUALT_WIDTH,
                                            int DEFUALT_HEIGHT,int resId) {
        Bitmap b = null;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), resId,opts);

        // Integer ratios come from the bounds-only decode; a DEFUALT_WIDTH or DEFUALT_HEIGHT of 0
        // throws ArithmeticException here.
        int widthRatio = opts.outWidth / DEFUALT_WIDTH;
        int heightRatio = opts.outHeight / DEFUALT_HEIGHT;
        int sample_size;
        // The larger ratio is used only when the two differ and the smaller is at least 1: 2000 by
        // 1000 against 500 by 500 gives 4 and 2, so 4. Equal ratios, or a side below its target,
        // fall through to 1.
        if (heightRatio > widthRatio && widthRatio >= 1) {
            sample_size = heightRatio;
        } else if (widthRatio > heightRatio && heightRatio >= 1) {
            sample_size = widthRatio;
        } else {
            sample_size = 1;
        }
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = sample_size;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        opts.inPurgeable = true;
        opts.inInputShareable = true;
        try{
            // The second decode reads the raw resource stream with the computed sample size in
            // RGB_565 (2 bytes per pixel); on OutOfMemoryError the method returns null.
            InputStream is = context.getResources().openRawResource(resId);
            try {
                b = BitmapFactory.decodeStream(is, null, opts);
            } finally {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }catch(OutOfMemoryError e){
            e.printStackTrace();
            System.gc();
        }
        return b;
    }

    /**
     * bit裁切处理
     * @param bitmap
     * @param x
     * @param y
     * @param width
     * @param height
     * @return
     */
    public static Bitmap cropBitmap(Bitmap bitmap,int x ,int y,int width ,int height) {
        int bitWidth = bitmap.getWidth();
        int bitHeight = bitmap.getHeight();
        // x plus width and y plus height must stay inside the bitmap, or createBitmap throws
        // IllegalArgumentException.
        Bitmap newbitmap = Bitmap.createBitmap(bitmap,x, y,width,height, null, false);
        return  newbitmap;
    }

    /**
     * 降低图片质量
     * @param bm
     * @param size
     * @return
     */
    public static Bitmap compressByQuality(Bitmap bm, int size) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        // Same loop as the file variant, with size in KB and quality falling by 10 down to 0. The
        // JPEG bytes are then decoded back in RGB_565, so the returned bitmap keeps its pixel size
        // and carries only the compression artifacts.
        while (baos.toByteArray().length / 1024 > size && options > 0) { // 循环判断压缩后图片是否大于size kb,大于继续压缩
            options -= 10;// 每次都减少10
            baos.reset();// 重置baos即清空baos
            bm.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
        }
        BitmapFactory.Options optionsn = new BitmapFactory.Options();
        optionsn.inPreferredConfig = Bitmap.Config.RGB_565;

        return BitmapFactory.decodeByteArray(baos.toByteArray(),0,baos.toByteArray().length,optionsn);
    }


    /**
     * 图片压缩处理
     * @param srcPath 原图片路径
     * @return
     */
    public static Bitmap getBitmap(String srcPath, int size,String targetImgPath) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true; // 开始读入图片，此时把options.inJustDecodeBounds 设回true

        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);// 此时返回bitmap为null
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 1480f;
        float ww = 870f;
        // 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;// be=1表示不缩放
        Log.i("image","图片压缩"+w+","+h);
        // Landscape images wider than 870 are sampled by width and portrait images taller than
        // 1480 by height, with truncation: 4000 by 3000 gives 4000 / 870 = 4.59, so 4. Square
        // images and images within the limits keep 1.
        if (w > h && w > ww) {// 如果宽度大的话根据宽度固定大小缩放

            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {// 如果高度高的话根据高度固定大小缩放
            be = (int) (newOpts.outHeight / hh);
        }
        if (be <= 0) be = 1;
        Log.i("image","图片压缩be "+be);
        newOpts.inSampleSize = be;// 设置缩放比例
        newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
        // 重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
        bitmap = BitmapFactory.decodeFile(srcPath, newOpts);


        // bitmap is null when the file cannot be decoded, and compressImage then throws on
        // image.compress.
        return compressImage(bitmap, size,targetImgPath);// 压缩好比例大小后再进行质量压缩
    }

    public static Bitmap compressImage(Bitmap image, int size, String targetImgPath) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // The kilobyte size of the quality-100 encoding picks a starting quality: over 5000 gives
        // 50, 4001 to 5000 gives 60, 3001 to 4000 gives 70 and 2001 to 3000 gives 80; 2000 or less
        // keeps the quality-100 bytes.
        int compressNumBase = baos.toByteArray().length / 1024;
        if (compressNumBase>5000) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        }
        if (compressNumBase>4000&&compressNumBase<=5000) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, 60, baos);
        }
        if (compressNumBase>3000&&compressNumBase<=4000) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, 70, baos);
        }
        if (compressNumBase>2000&&compressNumBase<=3000) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        }

        int options = 90;
        // Unlike the first pass, size is compared here in bytes. The loop starts again at 90
        // whatever quality the bands chose, and it encodes before decrementing, so its lowest
        // quality is 10. For example, 2500 KB at quality 100 gets 80 from the bands, then 90, 80
        // and so on while the output exceeds size.
        while (baos.toByteArray().length > size&&options>0) {
            baos.reset();// 重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;// 每次都减少10
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());// 把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);// 把ByteArrayInputStream数据生成图片

        // The file is written only for a non-empty path, using the same bytes the returned bitmap
        // was decoded from; write failures are printed and ignored.
        if (!TextUtils.isEmpty(targetImgPath)) {
            try {
                FileOutputStream fos = null;
                File file = new File(targetImgPath);
                fos = new FileOutputStream(file);
                try {
                    fos.write(baos.toByteArray());
                    fos.flush();
                } finally {
                    fos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    public static int getBitmapSize(Bitmap bitmap){
        return bitmap.getAllocationByteCount();
    }

    public static void saveBitmap(String path, Bitmap bm,Context mContext) {
        File file = new File(path);
        try {
            FileOutputStream out = new FileOutputStream(file);
            // Saved as quality-100 JPEG; an IOException is printed and swallowed, so the caller
            // cannot tell whether the file exists.
            bm.compress(Bitmap.CompressFormat.JPEG, 100, out);    //保存图片
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 编辑头像背景色
     * @param bitmap
     * @param bkColor
     * @return
     */
    public static Bitmap editBitmapBackground(Bitmap bitmap,int bkColor) {
        Paint paint = new Paint();
        paint.setColor(bkColor);
        Bitmap newBitmap = null;
        newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        try {
            Canvas can = new Canvas(newBitmap);
            // The rectangle fills the background first, so transparent pixels of the source show
            // bkColor; the same Paint then draws the bitmap, so a translucent bkColor also lowers
            // the image's alpha.
            can.drawRect(0, 0, bitmap.getWidth(), bitmap.getHeight(), paint);
            can.drawBitmap(bitmap, 0, 0, paint);

        }catch (Exception e){
            e.printStackTrace();
        }

        return newBitmap;
    }
}
