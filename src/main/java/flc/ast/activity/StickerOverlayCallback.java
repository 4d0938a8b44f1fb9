/*
 * Burns the sticker layer into the current video in two steps run by RxUtil. doBackground captures
 * stickerView as a bitmap, saves it as a PNG under /myTemp and emits whether the save worked.
 * accept then attaches that image as an EpDraw to the current videoPath and starts EpEditor
 * writing a new /myTemp MP4, which StickerOverlayEditorListener reports on. imagePath carries the
 * PNG location from the first step to the second, so doBackground must run before accept.
 */
package flc.ast.activity;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.Bitmap;

import tools.BitmapSaveUtil;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class StickerOverlayCallback implements RxUtil.Callback<Boolean> {
    public String imagePath;
    public final VideoEditActivity activity;

    public StickerOverlayCallback(VideoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        Bitmap stickerBitmap = BitmapSaveUtil.viewToBitmap(activity.mDataBinding.stickerView);
        imagePath = FileUtil.generateFilePath("/myTemp", ".png");
        emitter.onNext(BitmapSaveUtil.saveBitmap(stickerBitmap, imagePath, Bitmap.CompressFormat.PNG));
    }

    @Override
    public void accept(Boolean result) {
        // When the save fails, no video job is started.
        if (result) {
            // The image is drawn from 0,0 at the video size recorded by setSticker's prepared
            // listener; both values stay 0 until that listener has run.
            EpDraw epDraw = new EpDraw(imagePath, 0, 0, activity.videoWidth, activity.videoHeight,
                    false);
            epDraw.setRotate(0d);
            String outputPath = FileUtil.generateFilePath("/myTemp", ".mp4");
            EpVideo epVideo = new EpVideo(VideoEditActivity.videoPath);
            epVideo.addDraw(epDraw);
            EpEditor.exec(epVideo, new EpEditor.OutputOption(outputPath),
                    new StickerOverlayEditorListener(this, outputPath));
        }
    }
}
