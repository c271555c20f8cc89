/*
 * Treats null and a zero-length string the same way, both as empty.
 */
package com.velsavex.common;

public class StringHelper {
    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
