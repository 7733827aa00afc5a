// Stand-in for authlib's GameProfile: a player's id and name, which the stand-in doesn't keep.
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile {
    public GameProfile(UUID id, String name) {}
}
