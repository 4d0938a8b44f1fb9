// Stand-in for the collections library's obfuscated internals: int array helpers.
package e7;

import java.util.AbstractList;

public final class a_2 {
    /** A fixed-size list view of an int array. */
    public static final class a_3 extends AbstractList<Integer> {
        public final int[] array;

        public a_3(int[] array) { this.array = array; }

        @Override
        public Integer get(int i) { return array[i]; }

        @Override
        public int size() { return array.length; }
    }
}
