/*
 * Rebuilds objects from Bundles and supplies a few small callbacks, with the int type fixed at
 * construction choosing the branch each method takes. d reads values under keys made by each
 * target's own key function, puts defaults or sentinels in place of absent keys, and then calls
 * the matching constructor. b returns a one-element array whose element depends on type, and e
 * hands this instance with its arguments to b4.n_2.a. apply shares one static instance across
 * calls, so each call overwrites the value that earlier callers see.
 */
package app.media;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import u3.s1_2;

public final class BundleFactory
        implements n.a_2,
        u3.g_2.a_2,
        t5.h_2,
        b4.o_2,
        n4.r_2.g_2 {
    /**
     * Shared instances per type value; d has no case for 1, 8, 9, 10 or 13, so those types reach
     * its default branch.
     */
    public final static BundleFactory TYPE_1 = new BundleFactory(1);
    public final static BundleFactory TYPE_2 = new BundleFactory(2);
    public final static BundleFactory TYPE_3 = new BundleFactory(3);
    public final static BundleFactory TYPE_4 = new BundleFactory(4);

    public final static BundleFactory TYPE_8 = new BundleFactory(8);
    public final static BundleFactory TYPE_9 = new BundleFactory(9);
    public final static BundleFactory TYPE_10 = new BundleFactory(10);
    public final static BundleFactory TYPE_11 = new BundleFactory(11);
    public final static BundleFactory TYPE_12 = new BundleFactory(12);
    public final static BundleFactory TYPE_13 = new BundleFactory(13);

    public final int type;

    public BundleFactory(int type) { this.type = type;}
    @Override
    public u3.g_2 d(Bundle bundle) {
        switch (type) {
            case 2: return new u3.n_2(bundle);
            case 3: {
                // Key 0 must hold 0, and because the default is -1, a bundle without that key
                // fails the condition handed to t5.a_2.a.
                t5.a_2.a(bundle.getInt(u3.l0_2.a(0), -1) == 0);
                u3.l0_2 instance;
                // The flag under key 2 is read only when key 1 is true; otherwise the no-argument
                // constructor runs, so a key 2 stored on its own is ignored.
                if (bundle.getBoolean(u3.l0_2.a(1), false)) {
                    boolean flag = bundle.getBoolean(u3.l0_2.a(2), false);
                    instance = new u3.l0_2(flag);
                } else {
                    instance = new u3.l0_2();
                }
                return instance;
            }
            case 4: return new u3.b1_2(bundle);

            case 5: {
                // Both lists are read through e.c_2.e under keys 0 and 1 and converted by s1_2.a,
                // each with its own first argument; the order array under key 2 is optional.
                c7.w_2 firstItems = s1_2.a(s1_2.d_2.u, e.c_2.e(bundle, s1_2.s(0)));
                c7.w_2 secondItems = s1_2.a(s1_2.b_2.h, e.c_2.e(bundle, s1_2.s(1)));
                int[] order = bundle.getIntArray(s1_2.s(2));
                if (order == null) {
                    // Without a stored order, use the identity order over the first list
                    int count = ((c7.q0_2) firstItems).d;
                    // Example: when the d field of the first list is 3, order becomes {0, 1, 2}; a
                    // count of zero gives an empty array.
                    order = new int[count];
                    for (int i = 0; i < count; i++) {
                        order[i] = i;
                    }
                }
                return new s1_2.c_2(firstItems, secondItems, order);
            }
            case 6: {
                // Each absent key falls back to a fixed default: 0 for the two offsets and the
                // insertion count, 1 for the two validation offsets.
                int offset1 = bundle.containsKey(w3.d_2.b(0)) ? bundle.getInt(w3.d_2.b(0)) : 0;
                int offset2 = bundle.containsKey(w3.d_2.b(1)) ? bundle.getInt(w3.d_2.b(1)) : 0;
                int audioValidationOffset = bundle.containsKey(w3.d_2.b(2)) ? bundle.getInt(w3.d_2.b(2)) : 1;
                int videoValidationOffset = bundle.containsKey(w3.d_2.b(3)) ? bundle.getInt(w3.d_2.b(3)) : 1;
                int initialInsertionCount = bundle.containsKey(w3.d_2.b(4)) ? bundle.getInt(w3.d_2.b(4)) : 0;
                return new w3.d_2(
                        offset1,
                        offset2,
                        audioValidationOffset,
                        videoValidationOffset,
                        initialInsertionCount,
                        null);
            }
            case 11: {
                CharSequence text = bundle.getCharSequence(f5.a_2.b(0));
                Layout.Alignment textAlignment = (Layout.Alignment) bundle.getSerializable(f5.a_2.b(1));
                Layout.Alignment multiRowAlignment = (Layout.Alignment) bundle.getSerializable(f5.a_2.b(2));
                Bitmap bitmap = (Bitmap) bundle.getParcelable(f5.a_2.b(3));
                int lineType;
                float line;
                // line and lineType are taken only as a pair: if either key 4 or key 5 is absent,
                // both get the sentinels, even when the other one was stored.
                if (bundle.containsKey(f5.a_2.b(4)) && bundle.containsKey(f5.a_2.b(5))) {
                    line = bundle.getFloat(f5.a_2.b(4));
                    lineType = bundle.getInt(f5.a_2.b(5));
                } else {
                    // -Float.MAX_VALUE and Integer.MIN_VALUE are the values given to fields that
                    // were not stored.
                    line = -Float.MAX_VALUE;
                    lineType = Integer.MIN_VALUE;
                }
                int positionType =
                        bundle.containsKey(f5.a_2.b(6))
                                ? bundle.getInt(f5.a_2.b(6))
                                : Integer.MIN_VALUE;
                float position =
                        bundle.containsKey(f5.a_2.b(7))
                                ? bundle.getFloat(f5.a_2.b(7))
                                : -Float.MAX_VALUE;
                int positionAnchor =
                        bundle.containsKey(f5.a_2.b(8))
                                ? bundle.getInt(f5.a_2.b(8))
                                : Integer.MIN_VALUE;
                int textSizeType;
                float textSize;
                // Same pairing for text size, with key 10 holding the value and key 9 its type.
                if (bundle.containsKey(f5.a_2.b(10)) && bundle.containsKey(f5.a_2.b(9))) {
                    textSize = bundle.getFloat(f5.a_2.b(10));
                    textSizeType = bundle.getInt(f5.a_2.b(9));
                } else {
                    textSizeType = Integer.MIN_VALUE;
                    textSize = -Float.MAX_VALUE;
                }
                float size =
                        bundle.containsKey(f5.a_2.b(11))
                                ? bundle.getFloat(f5.a_2.b(11))
                                : -Float.MAX_VALUE;
                float bitmapHeight =
                        bundle.containsKey(f5.a_2.b(12))
                                ? bundle.getFloat(f5.a_2.b(12))
                                : -Float.MAX_VALUE;
                int windowColor;
                boolean hasWindowColor;
                // Example: key 14 stored as true with no key 13 leaves windowColorSet false and
                // windowColor at Color.BLACK.
                if (bundle.containsKey(f5.a_2.b(13))) {
                    windowColor = bundle.getInt(f5.a_2.b(13));
                    hasWindowColor = true;
                } else {
                    hasWindowColor = false;
                    windowColor = Color.BLACK;
                }
                // Only counts as set when a window color was stored as well
                boolean windowColorSet = bundle.getBoolean(f5.a_2.b(14), false) && hasWindowColor;
                // Unlike windowColor, a missing background color gets the Integer.MIN_VALUE
                // sentinel rather than a real color, and verticalType below defaults to 0.
                int backgroundColor =
                        bundle.containsKey(f5.a_2.b(15))
                                ? bundle.getInt(f5.a_2.b(15))
                                : Integer.MIN_VALUE;
                float verticalType =
                        bundle.containsKey(f5.a_2.b(16))
                                ? bundle.getFloat(f5.a_2.b(16))
                                : 0.0F;
                return new f5.a_2(
                        text,
                        textAlignment,
                        multiRowAlignment,
                        bitmap,
                        line,
                        lineType,
                        positionType,
                        position,
                        positionAnchor,
                        textSizeType,
                        textSize,
                        size,
                        bitmapHeight,
                        windowColorSet,
                        windowColor,
                        backgroundColor,
                        verticalType,
                        null);
            }
            case 12: {
                // Both indices default to -1 so that a missing key fails the check below; the
                // index array has no default and must be present.
                int mediaPeriodIndex = bundle.getInt(p5.g_2.e_2.a(0), /* defaultValue= */ -1);
                int[] adGroupIndices = bundle.getIntArray(p5.g_2.e_2.a(1));
                int adIndexInAdGroup = bundle.getInt(p5.g_2.e_2.a(2), /* defaultValue= */ -1);
                t5.a_2.a(mediaPeriodIndex >= 0 && adIndexInAdGroup >= 0);
                Objects.requireNonNull(adGroupIndices);
                return new p5.g_2.e_2(mediaPeriodIndex, adGroupIndices, adIndexInAdGroup);
            }
            default: {
                // The keys are the base-36 strings of 0 and 1, that is "0" and "1"; the nested
                // bundle is decoded through the object held in v4.f0_2.f.
                Bundle nested = bundle.getBundle(Integer.toString(0, 36));
                Objects.requireNonNull(nested);
                v4.f0_2 group = (v4.f0_2) ((u3.r0_2) v4.f0_2.f).d(nested);
                int[] indices = bundle.getIntArray(Integer.toString(1, 36));
                Objects.requireNonNull(indices);
                // An empty index array maps to Collections.emptyList(); any other array is wrapped
                // by e7.a_2.a_3.
                List items = indices.length == 0 ? Collections.emptyList() : new e7.a_2.a_3(indices);
                return new p5.n_2(group, items);
            }
        }
    }

    /**
     * Type 8 returns an i4.d_2 built with 0 and -9223372036854775807L, which is Long.MIN_VALUE +
     * 1; every other type returns a single l4.c_2.
     */
    @Override
    public b4.j_2[] b() {
        switch (type) {
            case 8: return new b4.j_2[] {new i4.d_2(0, -9223372036854775807L)};
        }
        return new b4.j_2[] {
                new l4.c_2()
        };
    }

    /**
     * Stores the argument in field b of the static instance androidx.camera.lifecycle.b_2.c and
     * returns that same instance, so results from earlier calls also see the new value.
     */
    @Override
    public Object apply(Object o) {
        v.v_2 value = (v.v_2) o;
        androidx.camera.lifecycle.b_2 instance = androidx.camera.lifecycle.b_2.c;
        instance.b = value;
        return instance;
    }

    /**
     * Calls a() on the argument, which must be a com.google.android.exoplayer2.drm.e_2.a_2;
     * ExtractorBundleFactory calls b() on the same type instead.
     */
    @Override
    public void accept(Object o) {
        ((com.google.android.exoplayer2.drm.e_2.a_2)o).a();
    }

    /**
     * Ranks by the name in field a_5: 1 for names starting with OMX.google or c2.android, -1 for
     * OMX.MTK.AUDIO.DECODER.RAW only while t5.f0_2.a_5 is below 26, and 0 otherwise. Example: that
     * name gives -1 when the value is 25 and 0 when it is 26.
     */
    @Override
    public int c(Object o) {
        String name = ((n4.m_2)o).a_5;
        if (name.startsWith("OMX.google") || name.startsWith("c2.android")) {
            return 1;
        }

        if (t5.f0_2.a_5 < 26
                && name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
            return -1;
        }
        return 0;
    }
    /**
     * Delegates with this instance as the first argument and returns whatever b4.n_2.a produces.
     */
    @Override
    public b4.j_2[] e(Uri uri, Map map) {
        return b4.n_2.a(this, uri, map);
    }
}
