// Stand-in for the image-editing view library: a view holding bitmap stickers over the video.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {
    /** Added stickers, drawn centred, each one offset a step further down-right. */
    public List<Bitmap> stickers = new ArrayList<>();
    private boolean showHelp = true;
    private final Paint helpPaint = new Paint();

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helpPaint.setStyle(Paint.Style.STROKE);
        helpPaint.setStrokeWidth(2);
        helpPaint.setColor(Color.WHITE);
    }

    public void addSticker(Bitmap bitmap) {
        stickers.add(bitmap);
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        showHelp = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < stickers.size(); i++) {
            Bitmap b = stickers.get(i);
            float left = (getWidth() - b.getWidth()) / 2f + i * 30;
            float top = (getHeight() - b.getHeight()) / 2f + i * 30;
            canvas.drawBitmap(b, left, top, null);
            if (showHelp) canvas.drawRect(left, top, left + b.getWidth(), top + b.getHeight(), helpPaint);
        }
    }
}
