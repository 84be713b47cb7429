// Stands in for Forge's loader: constructs each mod class named on the command line.
package net.minecraftforge.fml;

public class ModLoader {
    public static void main(String[] args) throws Exception {
        for (String modClass : args) {
            Class.forName(modClass).getConstructor().newInstance();
        }
    }
}
