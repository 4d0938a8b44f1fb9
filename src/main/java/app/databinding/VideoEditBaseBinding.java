/*
 * Keeps every view of the editor in a public final field that the constructor sets once, so code
 * driving the editor reaches each control through this object instead of looking it up by id. The
 * class is abstract: a subclass finds the views in the inflated layout and hands them to the
 * constructor in its fixed order. The fields fall into groups: the player area with its two
 * sticker layers, the tool icons and labels, each tool's panel container, the four lists, and the
 * cut and music labels.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the video editor: the player with its sticker and text layers, the tool tabs and each
 * tool's panel. Some fields are named for their role rather than their layout id.
 */
public abstract class VideoEditBaseBinding extends ViewDataBinding {

  public final ScrollClipVideoTrackView clipTrackView;

  /**
   * The only EditText in the binding; every other text field is a TextView.
   */
  public final EditText etText;

  public final ImageView ivBack;

  public final ImageView ivEditBg;

  public final ImageView ivEditCancel;

  public final ImageView ivEditCom;

  public final ImageView ivEditCut;

  public final ImageView ivEditFilter;

  public final ImageView ivEditMusic;

  public final ImageView ivEditSave;

  public final ImageView ivEditSticker;

  public final ImageView ivEditText;

  public final ImageView ivMusicDel;

  public final StickerView stickerView;

  public final ImageView ivVideoPlay;

  public final StkLinearLayout llCut;

  public final StkLinearLayout llEditBg;

  public final StkLinearLayout llEditCut;

  public final StkLinearLayout llEditFilter;

  public final StkLinearLayout llEditMusic;

  public final StkLinearLayout llEditSticker;

  public final StkLinearLayout llEditText;

  public final StkLinearLayout llMusicSel;

  public final StkLinearLayout llText;

  /**
   * Unlike the other ll fields, llMusic is a StkRelativeLayout, so code that casts it or gives its
   * children layout params must use the relative type.
   */
  public final StkRelativeLayout llMusic;

  public final StkRelativeLayout rlVideo;

  /**
   * The four lists are StkRecycleView containers; the binding only holds them and sets no adapter
   * on them.
   */
  public final StkRecycleView rvBg;

  public final StkRecycleView rvFilter;

  public final StkRecycleView rvSticker;

  public final StkRecycleView rvText;

  public final TextView tvCutStart;

  public final TextView tvCutDuration;

  public final TextView tvEditBg;

  public final TextView tvEditCut;

  public final TextView tvEditFilter;

  public final TextView tvEditMusic;

  public final TextView tvEditSticker;

  public final TextView tvEditText;

  public final TextView tvMusicHint;

  public final TextView tvMusicName;

  public final TextStickerView textStickerView;

  public final TextView tvVideoTime;

  public final VideoView videoView;

  /**
   * Arguments map to fields by position alone, and long runs share one type: eleven ImageViews in
   * a row and later ten TextViews. A subclass that passes two of them in the wrong order still
   * compiles and wires up the wrong control, so its call must follow this exact order.
   */
  public VideoEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollClipVideoTrackView clipTrackView,
      EditText etText,
      ImageView ivBack,
      ImageView ivEditBg,
      ImageView ivEditCancel,
      ImageView ivEditCom,
      ImageView ivEditCut,
      ImageView ivEditFilter,
      ImageView ivEditMusic,
      ImageView ivEditSave,
      ImageView ivEditSticker,
      ImageView ivEditText,
      ImageView ivMusicDel,
      StickerView stickerView,
      ImageView ivVideoPlay,
      StkLinearLayout llCut,
      StkLinearLayout llEditBg,
      StkLinearLayout llEditCut,
      StkLinearLayout llEditFilter,
      StkLinearLayout llEditMusic,
      StkLinearLayout llEditSticker,
      StkLinearLayout llEditText,
      StkLinearLayout llMusicSel,
      StkLinearLayout llText,
      StkRelativeLayout llMusic,
      StkRelativeLayout rlVideo,
      StkRecycleView rvBg,
      StkRecycleView rvFilter,
      StkRecycleView rvSticker,
      StkRecycleView rvText,
      TextView tvCutStart,
      TextView tvCutDuration,
      TextView tvEditBg,
      TextView tvEditCut,
      TextView tvEditFilter,
      TextView tvEditMusic,
      TextView tvEditSticker,
      TextView tvEditText,
      TextView tvMusicHint,
      TextView tvMusicName,
      TextStickerView textStickerView,
      TextView tvVideoTime,
      VideoView videoView) {
    // _localFieldCount goes unchanged to ViewDataBinding, which sizes its tracking of observed
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.clipTrackView = clipTrackView;
    this.etText = etText;
    this.ivBack = ivBack;
    this.ivEditBg = ivEditBg;
    this.ivEditCancel = ivEditCancel;
    this.ivEditCom = ivEditCom;
    this.ivEditCut = ivEditCut;
    this.ivEditFilter = ivEditFilter;
    this.ivEditMusic = ivEditMusic;
    this.ivEditSave = ivEditSave;
    this.ivEditSticker = ivEditSticker;
    this.ivEditText = ivEditText;
    this.ivMusicDel = ivMusicDel;
    this.stickerView = stickerView;
    this.ivVideoPlay = ivVideoPlay;
    this.llCut = llCut;
    this.llEditBg = llEditBg;
    this.llEditCut = llEditCut;
    this.llEditFilter = llEditFilter;
    this.llEditMusic = llEditMusic;
    this.llEditSticker = llEditSticker;
    this.llEditText = llEditText;
    this.llMusicSel = llMusicSel;
    this.llText = llText;
    this.llMusic = llMusic;
    this.rlVideo = rlVideo;
    this.rvBg = rvBg;
    this.rvFilter = rvFilter;
    this.rvSticker = rvSticker;
    this.rvText = rvText;
    this.tvCutStart = tvCutStart;
    this.tvCutDuration = tvCutDuration;
    this.tvEditBg = tvEditBg;
    this.tvEditCut = tvEditCut;
    this.tvEditFilter = tvEditFilter;
    this.tvEditMusic = tvEditMusic;
    this.tvEditSticker = tvEditSticker;
    this.tvEditText = tvEditText;
    this.tvMusicHint = tvMusicHint;
    this.tvMusicName = tvMusicName;
    this.textStickerView = textStickerView;
    this.tvVideoTime = tvVideoTime;
    this.videoView = videoView;
  }
}
