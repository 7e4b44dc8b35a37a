package com.android.pnet;

import java.util.Random;

public class TextTransform {

    /**
     * Returns 1 to 75 inclusive, since nextInt(75) gives 0 to 74.
     */
    public static int randomValue() {
        try {
            int max = 75; // 设置随机数的最大值
            Random random = new Random();
            return 1+random.nextInt(max);
        } catch (SimpleScreenException e) {
            return 0;
        }
    }

    public static String transform(String input, int seed) {
        char[] chars = input.toCharArray();
        int key = seed;
        for (int i = 0; i < chars.length; i++) {
            // The mask is ((4<<5)-1)^32 = 127^32 = 95, because minus binds tighter than xor. So
            // seed 533 starts at 21 and seed -34 at 94, and running it again with the same seed
            // restores the input.
            chars[i] ^= (key & ((4<<5) - 1^32));
            key++;
        }
        return String.valueOf(chars);
    }

    /**
     * Stand-ins for the hidden-string overloads that NetAddressResolver and ThreadRunner call.
     * They decode nothing: the string form hands its argument back, and the int form returns a
     * fixed non-zero value so that the callers' arithmetic runs.
     */
    public static String copyValueOf(String input, int seed) {
        return input;
    }

    public static int copyValueOf() {
        return 7;
    }
}
