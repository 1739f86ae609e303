/*
 * Holds the app's custom message permission name as a compile-time string constant.
 */
package com.altatra.pqrecipe.guideforpokemonquest;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.altatra.pqrecipe.guideforpokemonquest.permission.C2D_MESSAGE";
    }
}
