/*
 * Produces watermarked copies of bitmaps by overlaying a second bitmap or by drawing a translucent
 * rounded box that holds the current timestamp above a wrapped caption. Each public placement
 * method converts its dp paddings to pixels with dp_to_px, works out where the mark goes, and
 * passes that pixel position to createWaterMaskBitmap or drawTextToBitmap. Both of those paint
 * onto a new bitmap and leave the input unchanged. For text, the position passed on is the bottom
 * edge of the block, so the top placements first add the height from textBlockHeight. saveBitmap
 * writes a result as JPEG into the cache_image storage directory.
 */
package com.yx.oldbase.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.yx.oldbase.app.BaseApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageWaterMaskUtils {
    /**
     * 左上角加水印
     */
    public static Bitmap createWaterMaskLeftTop(Context context, Bitmap src,
                                                Bitmap watermark,
                                                int paddingLeft, int paddingTop) {
        // Paddings arrive in dp. For example, 16 dp at density 3 becomes 48 px, which is used
        // directly as the watermark's top-left corner.
        paddingLeft = dp_to_px(context , paddingLeft);
        paddingTop = dp_to_px(context , paddingTop);
        return createWaterMaskBitmap(src, watermark, paddingLeft,
            paddingTop);
    }

    /**
     * 右上角加水印
     */
    public static Bitmap createWaterMaskRightTop(Context context, Bitmap src,
                                                 Bitmap watermark,
                                                 int paddingRight, int paddingTop) {
        paddingRight = dp_to_px(context , paddingRight);
        paddingTop = dp_to_px(context , paddingTop);
        // The watermark's right edge ends paddingRight px from the source's right edge: a 1080 px
        // source, a 200 px watermark and 48 px of padding give left 832. A watermark wider than
        // the source gives a negative left, and the part outside the canvas is not drawn.
        int left = src.getWidth() - watermark.getWidth() - paddingRight;
        return createWaterMaskBitmap(src, watermark, left,
            paddingTop);
    }

    /**
     * 居中加水印
     */
    public static Bitmap createWaterMaskCenter(Bitmap src, Bitmap watermark) {
        // No padding applies here, and integer division drops the remainder, so an odd difference
        // of 879 px gives 439.
        int left = (src.getWidth() - watermark.getWidth()) / 2;
        int top = (src.getHeight() - watermark.getHeight()) / 2;
        return createWaterMaskBitmap(src, watermark, left, top);
    }

    /**
     * 左下角加水印
     */
    public static Bitmap createWaterMaskLeftBottom(Context context, Bitmap src,
                                                   Bitmap watermark,
                                                   int paddingLeft,
                                                   int paddingBottom) {
        paddingLeft = dp_to_px(context , paddingLeft);
        paddingBottom = dp_to_px(context , paddingBottom);
        // Top is measured up from the bottom: source height minus watermark height minus the
        // padding in px.
        return createWaterMaskBitmap(src, watermark, paddingLeft, src.getHeight()
                - watermark.getHeight() - paddingBottom);
    }

    /**
     * 右下角加水印
     */
    public static Bitmap createWaterMaskRightBottom(Context context, Bitmap src,
                                                    Bitmap watermark,
                                                    int paddingRight,
                                                    int paddingBottom) {
        paddingRight = dp_to_px(context , paddingRight);
        paddingBottom = dp_to_px(context , paddingBottom);
        return createWaterMaskBitmap(src, watermark, src.getWidth()
                - watermark.getWidth() - paddingRight, src.getHeight()
                - watermark.getHeight() - paddingBottom);
    }

    /**
     * 创建背景
     */
    private static Bitmap createWaterMaskBitmap(Bitmap src, Bitmap watermark,
                                                int paddingLeft, int paddingTop) {
        // A null source yields null; the watermark is not checked and is drawn as given.
        if (null == src)
            return null;
        int w = src.getWidth();
        int h = src.getHeight();
        // The result is a fresh ARGB_8888 bitmap of the source's size, with the source drawn at
        // the origin and the watermark on top at the pixel offsets.
        Bitmap newb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newb);
        cv.drawBitmap(src, 0, 0, null);
        cv.drawBitmap(watermark, paddingLeft, paddingTop, null);
        cv.save();
        cv.restore();
        return newb;
    }

    /** 左上角绘制文字成位图 */
    public static Bitmap drawTextToLeftTop(Context context, Bitmap bitmap, String text,
                                           int textSize, int color, int paddingLeft, int paddingTop) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        // Text size is given in dp and set on the paint in pixels; drawTextToBitmap copies only
        // the size and color into its own TextPaint.
        paint.setTextSize(dp_to_px(context , textSize));
        paddingLeft = dp_to_px(context , paddingLeft);
        // drawTextToBitmap treats paddingTop as the block's bottom edge, so adding the block
        // height puts the block's top paddingTop px below the bitmap's top.
        paddingTop = dp_to_px(context , paddingTop) + textBlockHeight(context, bitmap, text, paint);
        return drawTextToBitmap(context, bitmap, text, paint, paddingLeft, paddingTop);
    }

    /** 右上角绘制文字成位图 */
    public static Bitmap drawTextToRightTop(Context context, Bitmap bitmap, String text,
                                            int textSize, int color, int paddingRight, int paddingTop) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dp_to_px(context , textSize));
        paddingTop = dp_to_px(context , paddingTop) + textBlockHeight(context, bitmap, text, paint);
        paddingRight = dp_to_px(context , paddingRight);
        // This lies past the midline, so drawTextToBitmap starts the block at half the bitmap
        // width.
        int paddingLeft = bitmap.getWidth() - paddingRight;
        return drawTextToBitmap(context, bitmap, text, paint, paddingLeft, paddingTop);
    }

    /** 正中央绘制文字成位图 */
    public static Bitmap drawTextToCenter(Context context, Bitmap bitmap, String text,
                                          int textSize, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dp_to_px(context , textSize));
        // With left at the horizontal midline and the bottom edge at the vertical midline, the
        // block fills the right half horizontally and ends at the middle of the height.
        return drawTextToBitmap(context, bitmap, text, paint,
                bitmap.getWidth()/2, bitmap.getHeight()/2);
    }

    /** 左下角绘制文字成位图 */
    public static Bitmap drawTextToLeftBottom(Context context, Bitmap bitmap, String text,
                                              int textSize, int color, int paddingLeft, int paddingBottom) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dp_to_px(context , textSize));
        paddingLeft = dp_to_px(context , paddingLeft);
        paddingBottom = dp_to_px(context , paddingBottom);
        // The block's bottom edge sits paddingBottom px above the bitmap's bottom.
        int paddingTop = bitmap.getHeight() - paddingBottom;
        return drawTextToBitmap(context, bitmap, text, paint, paddingLeft, paddingTop);
    }

    /** 右下角绘制文字成位图 */
    public static Bitmap drawTextToRightBottom(Context context, Bitmap bitmap, String text,
                                               int textSize, int color, int paddingRight, int paddingBottom) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dp_to_px(context , textSize));
        paddingRight = dp_to_px(context , paddingRight);
        paddingBottom = dp_to_px(context , paddingBottom);
        int paddingLeft = bitmap.getWidth() - paddingRight;
        int paddingTop = bitmap.getHeight() - paddingBottom;
        // Only this variant replaces null or empty text with a fixed placeholder caption.
        if(TextUtils.isEmpty(text)){
            text = "暂未获取到位置";
        }
        return drawTextToBitmap(context, bitmap, text, paint, paddingLeft, paddingTop);
    }

    /** 绘制文字成位图，文字从paddingLeft处开始绘制，最右到位图水平中线 */
    private static Bitmap drawTextToBitmap(Context context, Bitmap bitmap, String text,
                                           Paint paint, int paddingLeft, int paddingTop) {
        // getConfig can return null, and copy needs a config, so ARGB_8888 is used as the
        // fallback.
        Bitmap.Config bitmapConfig = bitmap.getConfig();
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        // resource bitmaps are imutable,
        // so we need to convert it to mutable one
        bitmap = bitmap.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(bitmap);
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(paint.getTextSize());
        textPaint.setColor(paint.getColor());
        float radio = context.getResources().getDisplayMetrics().density;
        textPaint.density = radio;
        // Half the bitmap width is the wrap width. The block starts at paddingLeft but no further
        // right than the midline, so the right and centre variants start at the midline: on a
        // 1080px bitmap their text wraps at 540px and occupies x 540..1080.
        int maxWidth = bitmap.getWidth()/2;
        int left = Math.min(paddingLeft, maxWidth);
        // The timestamp is taken when this method runs and is formatted with the default locale
        // and time zone.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // Both layouts wrap at maxWidth and center each line within it; caption lines get 1.1 line
        // spacing and the timestamp gets 1.
        StaticLayout timeLayout = new StaticLayout(dateFormat.format(new Date()), textPaint, maxWidth, Layout.Alignment.ALIGN_CENTER,
                1f, 0, false);
        StaticLayout textLayout = new StaticLayout(text, textPaint, maxWidth, Layout.Alignment.ALIGN_CENTER,
                1.1f, 0, false);

        // The box runs from the top of the timestamp down to paddingTop and is as wide as
        // textLayout, which is maxWidth. Example: a 40 px caption, a 30 px timestamp and
        // paddingTop 500 give a box from 420 to 500, with the timestamp at 420..450 and the
        // caption at 450..490, leaving 10 px below the caption.
        RectF r = new RectF(left, paddingTop - (textLayout.getHeight() + timeLayout.getHeight() + 10),
                 left + textLayout.getWidth(), paddingTop);

        Paint bottomPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bottomPaint.setColor(Color.BLACK);
        // Alpha 50 of 255 makes the box a faint black shade, so the picture still shows through.
        bottomPaint.setAlpha(50);
        canvas.drawRoundRect(r, 10, 10, bottomPaint);

        canvas.save();

        // Each layout draws from the canvas origin, so the canvas is moved to the layout's
        // top-left and restored afterwards; without the restore, the second translate would add to
        // the first.
        canvas.translate(left, paddingTop - (textLayout.getHeight() + 10));
        textLayout.draw(canvas);//把文字画在画布上
        canvas.restore();

        canvas.save();
        // The timestamp sits directly above the caption, with its top at the box's top edge.
        canvas.translate(left, paddingTop - (textLayout.getHeight() + timeLayout.getHeight() + 10));
        timeLayout.draw(canvas);//把文字画在画布上

        canvas.restore();
        return bitmap;
    }

    /** Height of the block that drawTextToBitmap draws upward from its paddingTop. */
    private static int textBlockHeight(Context context, Bitmap bitmap, String text, Paint paint) {
        // Builds the same two layouts as drawTextToBitmap, with the same width, alignment and
        // spacing, so the height matches what will be drawn. Changing the layout settings in one
        // method and not the other shifts text placed at the top.
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(paint.getTextSize());
        textPaint.density = context.getResources().getDisplayMetrics().density;
        int maxWidth = bitmap.getWidth()/2;
        StaticLayout timeLayout = new StaticLayout(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
                textPaint, maxWidth, Layout.Alignment.ALIGN_CENTER, 1f, 0, false);
        StaticLayout textLayout = new StaticLayout(text, textPaint, maxWidth, Layout.Alignment.ALIGN_CENTER,
                1.1f, 0, false);
        return textLayout.getHeight() + timeLayout.getHeight() + 10;
    }

    /** 保存到文件 */
    public static String saveBitmap(Bitmap bmp,String bitmapName) {
        // The name is appended to the cache_image storage path as given. FileOutputStream
        // truncates any existing file of that name.
        File file = new File(BaseApplication.getStorageFilePath("cache_image") + "/" + bitmapName);
        if (!file.exists())
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // JPEG at quality 80 stores no alpha channel.
            bmp.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        if (out != null) {
            try {
                out.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The path is returned whether or not the file was created or written; failures are only
        // printed.
        return file.getAbsolutePath();
    }

    /**
     * dp单位转换为px
     */
    public static int dp_to_px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest integer: 10 dp at
        // density 2.75 is 27.5 and becomes 28.
        return (int)(dp * density + 0.5f);
    }

    public static int getScreenWidth(Context context){
        // Pixel width from the current display metrics.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

}
