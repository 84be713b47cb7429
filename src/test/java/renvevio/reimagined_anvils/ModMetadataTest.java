/*
 * Checks that the Forge metadata agrees with the code: the modId in mods.toml and the @Mod
 * annotation both equal MODID, and the mixin JSON named after MODID gives the mixin's package.
 */
package renvevio.reimagined_anvils;

import static org.junit.Assert.assertEquals;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraftforge.fml.common.Mod;

import org.junit.Test;

import renvevio.reimagined_anvils.mixin.AnvilScreenHandlerMixin;

public class ModMetadataTest {

    /**
     * Returns group 1 of the regex's first match in a UTF-8 classpath resource; a missing resource
     * or no match throws, failing the test.
     */
    private static String value(String resource, String regex) throws Exception {
        try (InputStream in = ModMetadataTest.class.getResourceAsStream(resource)) {
            Matcher matcher = Pattern.compile(regex).matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            matcher.find();
            return matcher.group(1);
        }
    }

    @Test
    public void forgeFindsTheModAndItsMixin() throws Exception {
        assertEquals(Reimagined_anvils.MODID, value("/META-INF/mods.toml", "modId\\s*=\\s*\"([^\"]*)\""));
        assertEquals(Reimagined_anvils.MODID, Reimagined_anvils.class.getAnnotation(Mod.class).value());

        String config = "/" + Reimagined_anvils.MODID + ".mixins.json";
        assertEquals(AnvilScreenHandlerMixin.class.getPackageName(), value(config, "\"package\"\\s*:\\s*\"([^\"]*)\""));
        // Only the first entry of the mixins array is compared.
        assertEquals(AnvilScreenHandlerMixin.class.getSimpleName(), value(config, "\"mixins\"\\s*:\\s*\\[\\s*\"([^\"]*)\""));
    }
}
