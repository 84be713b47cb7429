// Stands in for the game's class of this name.
package net.minecraft.core.component;

public interface DataComponentType<T> {
}
