package app.media;

import java.util.ArrayList;
import java.util.List;

public final class PermutationBuilder {
    public final List<CaptureSettings> items = new ArrayList<>();

    // Fills result one position at a time with distinct indices below n and collects every complete arrangement
    public static void generate(List<int[]> funcs, int n, int[] result, int resultSize) {
        if (resultSize >= result.length) {
            funcs.add(result.clone()); // copy, since result is reused for the next arrangement
        } else {
            for (int i = 0; i < n; i ++) {
                // Scans the filled prefix to skip indices already taken. With n = 3 and a result
                // of length 2 this yields 6 arrangements. When n is below the length it yields
                // none.
                boolean k = false;
                for (int j = 0; j < resultSize; j ++) {
                    if (i==result[j]) {
                        k = true;
                        break;
                    }
                }

                if (k) {
                    continue;
                }

                result[resultSize]=i;
                generate (funcs, n, result, resultSize + 1);
            }
        }
    }
}
