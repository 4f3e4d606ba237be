// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.FormattedCharSequence;

/** Text: literal, or a key looked up in the loaded language with its arguments. */
public final class Component {
  private static final Map<String, String> LANGUAGE = new HashMap<>();

  private final String text;
  private final Object[] args;
  private final boolean translatable;

  private Component(String text, Object[] args, boolean translatable) {
    this.text = text;
    this.args = args;
    this.translatable = translatable;
  }

  /** Loads {@code assets/<modId>/lang/en_us.json} from the classpath. */
  public static void loadLanguage(String modId) throws IOException {
    String path = "/assets/" + modId + "/lang/en_us.json";
    try (InputStream in = Component.class.getResourceAsStream(path)) {
      if (in == null) {
        throw new IOException("Missing " + path);
      }
      Map<String, String> entries = new Gson().fromJson(
          new InputStreamReader(in, StandardCharsets.UTF_8),
          new TypeToken<Map<String, String>>() {}.getType());
      LANGUAGE.putAll(entries);
    }
  }

  public static Component literal(String text) {
    return new Component(text, new Object[0], false);
  }

  public static Component translatable(String key, Object... args) {
    return new Component(key, args, true);
  }

  public String getString() {
    if (!translatable) {
      return text;
    }
    // Only what loadLanguage has added is found here; the game looks keys up in its full loaded
    // language.
    String pattern = LANGUAGE.get(text);
    if (pattern == null) {
      return text;
    }
    Object[] strings = new Object[args.length];
    for (int i = 0; i < args.length; i++) {
      strings[i] = args[i] instanceof Component c ? c.getString() : String.valueOf(args[i]);
    }
    // String.format takes any Java specifier, where the game's translated text handles only %s,
    // its numbered forms and %%.
    return String.format(pattern, strings);
  }

  public FormattedCharSequence getVisualOrderText() {
    return new FormattedCharSequence(getString());
  }

  @Override
  public String toString() {
    return getString();
  }
}
