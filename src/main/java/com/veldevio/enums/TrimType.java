package com.veldevio.enums;

/**
 * The armor trim patterns of 1.21; each names the power that a chestplate with that trim gives.
 */
public enum TrimType {
    BOLT,
    COAST,
    DUNE,
    EYE,
    FLOW,
    HOST,
    RAISER,
    RIB,
    SENTRY,
    SHAPER,
    SILENCE,
    SNOUT,
    SPIRE,
    TIDE,
    VEX,
    WARD,
    WAYFINDER,
    WILD;

    /**
     * Maps a trim pattern key's path, such as "bolt", in any case; anything else gives null.
     */
    public static TrimType fromString(String name) {
        for (TrimType type : values()) {
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        // A null name also gives null, since equalsIgnoreCase is false for null and no constant
        // matches.
        return null;
    }
}
