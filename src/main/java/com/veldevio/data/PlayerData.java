/*
 * Holds per-player state under a fixed UUID: the active trim, ability flags, disguise details and
 * a last location.
 */
package com.veldevio.data;

import com.veldevio.enums.TrimType;

import java.util.UUID;

import lombok.Data;

import org.bukkit.Location;

/**
 * Lombok generates getters and setters, isX for booleans, which the commands use; uuid is final
 * and gets no setter.
 */
@Data
public class PlayerData {
    private final UUID uuid;
    private TrimType activeTrim;
    private boolean flying;
    private boolean invisible;
    private boolean immortal;
    private boolean disguised;
    private String disguisedAs;
    private String originalName;
    private String originalSkinTexture;
    private String originalSkinSignature;
    private Location lastLocation;
    private boolean flowActive;
    private boolean wildActive;
    private boolean snoutActive;
    private boolean coastActive;

    /**
     * Fields not set here, the disguise strings and lastLocation, start as null.
     */
    public PlayerData(UUID uuid) {
        this.uuid = uuid;
        this.activeTrim = null;
        this.flying = false;
        this.invisible = false;
        this.immortal = false;
        this.disguised = false;
        this.flowActive = false;
        this.wildActive = false;
        this.snoutActive = false;
        this.coastActive = false;
    }
}
