// Stand-in for Minecraft 1.21.1 (see README): what zalvemex calls.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** A literal text, or a translation key resolved through assets/<namespace>/lang/en_us.json on the class path. */
public class MutableComponent implements Component {
    private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();
    private final String text;
    private final String key;
    private final Object[] args;

    MutableComponent(String text, String key, Object... args) {
        this.text = text;
        this.key = key;
        this.args = args;
    }

    @Override
    public String getString() {
        if (key == null) return text;
        Object[] resolved = new Object[args.length];
        for (int i = 0; i < args.length; i++) resolved[i] = args[i] instanceof Component c ? c.getString() : args[i];
        // Any dot-separated part of the key may name the namespace whose lang file holds it.
        for (String namespace : key.split("\\.")) {
            String template = LANGUAGES.computeIfAbsent(namespace, MutableComponent::load).get(key);
            // Always reads en_us and fills the template with String.format, whereas Minecraft uses
            // the chosen language and its own parser, which takes only %s and %n$s.
            if (template != null) return String.format(Locale.ROOT, template, resolved);
        }
        return key;
    }

    private static Map<String, String> load(String namespace) {
        InputStream in = MutableComponent.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
        if (in == null) return Map.of();
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, new TypeToken<Map<String, String>>() {}.getType());
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    @Override
    public MutableComponent copy() { return new MutableComponent(text, key, args); }
}
