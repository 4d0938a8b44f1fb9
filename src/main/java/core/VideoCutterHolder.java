package core;

import impl.DefaultVideoCutter;

/** Holds the app's one video cutter. */
public class VideoCutterHolder {
    /**
     * Created when the class loads; every caller shares this one instance.
     */
    public static final DefaultVideoCutter videoCutter = new DefaultVideoCutter();
}
