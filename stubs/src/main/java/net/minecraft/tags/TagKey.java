// Stands in for the game's class of this name.
package net.minecraft.tags;

public final class TagKey<T> {
}
