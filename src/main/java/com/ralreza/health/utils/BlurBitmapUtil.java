/*
 * Blurs a bitmap with RenderScript's blur intrinsic, one or more times over. Each round creates a
 * RenderScript context, blurs the current input into a new ARGB_8888 bitmap the size of the source
 * and then frees the context. That output is copied and used as the next round's input, so the
 * passes stack up.
 */
package com.ralreza.health.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurBitmapUtil {

    /**
     * The radius goes to setRadius, which takes only values above 0 and up to 25. With times of 0
     * or less the loop never runs and a blank bitmap the size of the source comes back.
     */
    public static Bitmap blurBitmap(Context context, Bitmap source, int radius, int times) {
        // 创建一份Bitmap作为输出, 作为最终的需要显示的图像
        Bitmap blurBitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        // 每一轮都对上一轮的结果再次模糊
        for (int i = 0; i < times; i++) {
            // A new context is made each round and destroyed at the end of that round.
            RenderScript renderScript = RenderScript.create(context);
            // 创建模糊效果的脚本
            ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            // 配置需要提供给GPU的数据信息
            Allocation in = Allocation.createFromBitmap(renderScript, source);
            // The output allocation is backed by the result bitmap, so every round writes into the
            // same bitmap.
            Allocation out = Allocation.createFromBitmap(renderScript, blurBitmap);
            scriptIntrinsicBlur.setRadius(radius);
            scriptIntrinsicBlur.setInput(in);
            scriptIntrinsicBlur.forEach(out);
            // The blurred pixels only reach the Java bitmap once they are copied back from the
            // allocation.
            out.copyTo(blurBitmap);
            renderScript.destroy();
            // From the second round on, the input is a copy of the previous round's output.
            source = blurBitmap.copy(Bitmap.Config.ARGB_8888, false);
        }
        return blurBitmap;
    }

}
