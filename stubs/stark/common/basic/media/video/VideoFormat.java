// Stand-in for the maker's framework (stark.common.basic): the video containers the app converts to.
package stark.common.basic.media.video;

public enum VideoFormat {
    MP4(".mp4"), MKV(".mkv"), AVI(".avi"), THREE_GP(".3gp"), MOV(".mov");

    private final String suffix;

    VideoFormat(String suffix) {
        this.suffix = suffix;
    }

    public String getSuffix() {
        return suffix;
    }
}
