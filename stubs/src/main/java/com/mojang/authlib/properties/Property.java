// Stand-in for Mojang's authlib, which no reachable registry serves: only what ArmorTrimPowers calls.
package com.mojang.authlib.properties;

public record Property(String name, String value, String signature) {
}
