/*
 * Burns the typed text into the current video in two RxUtil steps. doBackground captures
 * textStickerView as a bitmap, saves it as a PNG under /myTemp and emits whether the save worked.
 * accept then adds the image as an EpDraw to the current videoPath and starts EpEditor writing a
 * new /myTemp MP4, which TextOverlayEditorListener reports on. imagePath is set in the first step
 * and read in the second.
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

public class TextOverlayCallback implements RxUtil.Callback<Boolean> {

    public final VideoEditActivity activity;
    public String imagePath;

    public TextOverlayCallback(VideoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        Bitmap bitmap = BitmapSaveUtil.viewToBitmap(activity.mDataBinding.textStickerView);
        imagePath = FileUtil.generateFilePath("/myTemp", ".png");
        emitter.onNext(BitmapSaveUtil.saveBitmap(bitmap, imagePath, Bitmap.CompressFormat.PNG));
    }

    @Override
    public void accept(Boolean result) {
        // When the save fails, nothing further happens.
        if (result) {
            // Uses videoWidth and videoHeight, which are 0 until setSticker's prepared listener
            // has recorded a size.
            EpDraw epDraw = new EpDraw(imagePath, 0, 0, activity.videoWidth, activity.videoHeight, false);
            epDraw.setRotate(0d);
            String outputPath = FileUtil.generateFilePath("/myTemp", ".mp4");
            EpVideo epVideo = new EpVideo(VideoEditActivity.videoPath);
            epVideo.addDraw(epDraw);
            EpEditor.exec(epVideo, new EpEditor.OutputOption(outputPath), new TextOverlayEditorListener(this, outputPath));
        }
    }
}
