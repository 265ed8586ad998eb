// Stand-in of Minecraft's I18n (stubs/, see README): English texts from the assets/<namespace>/lang
// files that the host loads; a key with no text stands for itself.
package net.minecraft.client.resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class I18n {
    private static final Map<String, String> TRANSLATIONS = new HashMap<>();

    public static String func_135052_a(String key, Object... parameters) {
        return String.format(TRANSLATIONS.getOrDefault(key, key), parameters);
    }

    public static void loadLanguage(String namespace) {
        InputStream in = I18n.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
        if (in == null) return;
        Map<String, String> texts = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() { }.getType());
        TRANSLATIONS.putAll(texts);
    }
}
