/*
 * Checks that PermutationBuilder.generate adds every arrangement of distinct values from 0 to n-1,
 * of the given length, in lexicographic order, and none when n is smaller than the length.
 */
package app.media;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PermutationBuilderTest {
    private static String arrangements(int n, int length) {
        List<int[]> out = new ArrayList<>();
        // Starts at position 0 with an empty buffer of the wanted length.
        PermutationBuilder.generate(out, n, new int[length], 0);
        StringBuilder s = new StringBuilder();
        for (int[] a : out) {
            for (int i : a) s.append(i);
            s.append(' ');
        }
        return s.toString();
    }

    @Test
    public void generatesEveryArrangement() {
        assertEquals("01 02 10 12 20 21 ", arrangements(3, 2));
        // One value cannot fill two distinct places, so no arrangement is added.
        assertEquals("", arrangements(1, 2));
    }
}
