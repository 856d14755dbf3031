/*
 * Provides fixed level layouts through the static Companion instance, whose getLevels builds a
 * fresh list on every call.
 */
package tai.mengzhu.circle.data;

import java.util.ArrayList;
import java.util.List;

/**
 * 关卡位置数据：每个数组是一个关卡的位置下标集合（0-8）
 */
public final class LevelLayouts {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Private, so the single Companion field is the only instance.
         */
        private Companion() {
        }

        /**
         * Returns 12 arrays in level order, each with three or four indices. The values are not
         * kept sorted (level 10 starts with 8), and levels 5 and 12 hold the same four indices.
         * Because the list and its arrays are new on every call, a caller may change them without
         * affecting other callers.
         */
        public final List<Integer[]> getLevels() {
            List<Integer[]> layouts = new ArrayList<>();
            Integer[] level1 = new Integer[]{5, 7, 8};
            Integer[] level2 = new Integer[]{3, 5, 7, 8};
            Integer[] level3 = new Integer[]{0, 5, 7, 8};
            Integer[] level4 = new Integer[]{1, 5, 8};
            Integer[] level5 = new Integer[]{4, 5, 7, 8};
            Integer[] level6 = new Integer[]{1, 4, 5, 8};
            Integer[] level7 = new Integer[]{2, 3, 7, 8};
            Integer[] level8 = new Integer[]{3, 5, 8};
            Integer[] level9 = new Integer[]{0, 4, 6, 7};
            Integer[] level10 = new Integer[]{8, 0, 4, 5};
            Integer[] level11 = new Integer[]{1, 3, 5};
            Integer[] level12 = new Integer[]{4, 5, 7, 8};
            layouts.add(level1);
            layouts.add(level2);
            layouts.add(level3);
            layouts.add(level4);
            layouts.add(level5);
            layouts.add(level6);
            layouts.add(level7);
            layouts.add(level8);
            layouts.add(level9);
            layouts.add(level10);
            layouts.add(level11);
            layouts.add(level12);
            return layouts;
        }

    }
}
