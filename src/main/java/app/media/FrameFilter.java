/*
 * Decides for each v.y_2 image whether it is accepted.
 */
package app.media;

public interface FrameFilter {
    boolean accepts(v.y_2 image);
}
