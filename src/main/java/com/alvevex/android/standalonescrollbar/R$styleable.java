/*
 * Holds one public table of twelve consecutive ints, filled once at class load and read by index 0
 * to 11.
 */
package com.alvevex.android.standalonescrollbar;

public abstract class R$styleable {
    public static final int[] scrollbarAttrIds;

    static {
        scrollbarAttrIds = new int[]{
                2130969815, 2130969816, 2130969817,
                2130969818, 2130969819, 2130969820,
                2130969821, 2130969822, 2130969823,
                2130969824, 2130969825, 2130969826
        };
    }
}
