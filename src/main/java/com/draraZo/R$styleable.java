/*
 * Declares eight public static int tables, each filled by a field initializer when the class
 * loads; other code reads them by index, and the class itself has no methods or other state.
 */
package com.draraZo;

public abstract class R$styleable {
    /**
     * Six ascending values with gaps between them; callers pick entries by position, so reordering
     * changes what each index returns.
     */
    public static final int[] astroAttrIdsA = new int[]{2130969293, 2130969297, 2130969557, 2130969563, 2130969573, 2130969577};
    /**
     * Single entry, so 0 is its only valid index.
     */
    public static final int[] astroAttrIdsB = new int[]{2130969096};
    /**
     * Sixteen consecutive values rising by one, giving indices 0 through 15.
     */
    public static final int[] astroAttrIdsC =
            new int[]{
                    2130969720,
                    2130969721,
                    2130969722,
                    2130969723,
                    2130969724,
                    2130969725,
                    2130969726,
                    2130969727,
                    2130969728,
                    2130969729,
                    2130969730,
                    2130969731,
                    2130969732,
                    2130969733,
                    2130969734,
                    2130969735
            };
    /**
     * Eleven ascending values, three of them consecutive near the end; index 10 is the last.
     */
    public static final int[] astroAttrIdsD = new int[]
            {
                    2130969108,
                    2130969176,
                    2130969304,
                    2130969572,
                    2130969643,
                    2130969781,
                    2130969836,
                    2130969968,
                    2130969969,
                    2130969970,
                    2130969992
            };
    /**
     * Seven consecutive values, indices 0 to 6.
     */
    public static final int[] astroAttrIdsE = new int[]{2130969785, 2130969786, 2130969787, 2130969788, 2130969789, 2130969790, 2130969791};
    /**
     * Also seven consecutive values, in a later range than the previous table.
     */
    public static final int[] astroAttrIdsF =
            new int[]{2130969891, 2130969892, 2130969893, 2130969894, 2130969895, 2130969896, 2130969897};
    /**
     * Nineteen consecutive values, so valid indices run 0 to 18.
     */
    public static final int[] astroAttrIdsG =
            new int[]{
                    2130969926,
                    2130969927,
                    2130969928,
                    2130969929,
                    2130969930,
                    2130969931,
                    2130969932,
                    2130969933,
                    2130969934,
                    2130969935,
                    2130969936,
                    2130969937,
                    2130969938,
                    2130969939,
                    2130969940,
                    2130969941,
                    2130969942,
                    2130969943,
                    2130969944
            };
    /**
     * Two values far apart; any index past 1 throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] astroAttrIdsH = new int[]{2130969169, 2130970260};
}
