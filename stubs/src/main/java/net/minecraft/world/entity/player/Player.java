// Stands in for the game's class of this name.
package net.minecraft.world.entity.player;

public abstract class Player {
    public int experienceLevel;

    public abstract boolean hasInfiniteMaterials();
}
