package trackview;

/** Slider callbacks of the bottom clip track; each passes five times in ms. */
public interface VideoTrackListener {
    void cropFirstLeftSliderChange(long l, long l1, long l2, long l3, long l4);

    void cropSecondRightSliderChange(long l, long l1, long l2, long l3, long l4);

    void cropSecondLeftSliderChange(long l, long l1, long l2, long l3, long l4);

    void cropFirstRightSliderChange(long l, long l1, long l2, long l3, long l4);

    void splitFirstSliderChange(long l, long l1, long l2, long l3, long l4);

    void splitSecondSliderChange(long l, long l1, long l2, long l3, long l4);

    /** Left handle moved: (0, keptStartMs, keptEndMs, 0, durationMs). */
    void clipLeftSliderChange(long firstLeftMax, long firstLeftTime, long firstRightTime, long secondLeftTime, long secondRightMax);

    /** Right handle moved: same arguments as clipLeftSliderChange. */
    void clipRightSliderChange(long firstLeftMax, long firstLeftTime, long firstRightTime, long secondLeftTime, long secondRightMax);
}
