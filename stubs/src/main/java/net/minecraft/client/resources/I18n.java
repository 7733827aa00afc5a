// Stand-in for Minecraft 1.12.2's client I18n: translations from each loaded mod's assets/<mod id>/lang/en_us.lang.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.common.Loader;

public class I18n {
    private static Map<String, String> translations;

    /** The key's translation with the arguments filled in; a key without one is given back as it is. */
    public static String func_135052_a(String translateKey, Object... parameters) {
        String format = translations().getOrDefault(translateKey, translateKey);
        return String.format(format, parameters);
    }

    private static synchronized Map<String, String> translations() {
        if (translations != null) return translations;
        translations = new HashMap<>();
        for (String modId : Loader.modIds()) {
            InputStream in = I18n.class.getClassLoader().getResourceAsStream("assets/" + modId + "/lang/en_us.lang");
            if (in == null) continue;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                for (String line; (line = reader.readLine()) != null; )
                    if (!line.startsWith("#") && line.contains("=")) translations.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return translations;
    }
}
