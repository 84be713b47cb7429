/*
 * Registers the mod with Forge through the @Mod annotation, and Forge constructs this class at
 * load time, which only logs a startup message.
 */
package renvevio.reimagined_anvils;

import com.mojang.logging.LogUtils;

import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

@Mod(Reimagined_anvils.MODID)
public class Reimagined_anvils {
    public static final String MODID = "reimagined_anvils";
    public static final Logger LOGGER = LogUtils.getLogger();

    public Reimagined_anvils() {
        LOGGER.info("Reimagined Anvils inicializado!");
    }
}
