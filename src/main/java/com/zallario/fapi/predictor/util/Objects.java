package com.zallario.fapi.predictor.util;

/**
 * Null-safe helpers, usable below API 19 where java.util.Objects is missing.
 */
public class Objects {

    /**
     * True when both are null or a.equals(b).
     */
    public static boolean equals(Object a, Object b) {
        // Same reference, both null included, is true without calling equals.
        return (a == b) || (a != null && a.equals(b));
    }
}
