// Stand-in for Bukkit's FileConfiguration and its options: a flat YAML file's values over defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> values;
    private final Map<String, Object> defaults;
    private boolean copyDefaults;

    public FileConfiguration(File file, InputStream defaults) {
        try (defaults) {
            Map<String, Object> read = file.exists() ? new Yaml().load(Files.readString(file.toPath())) : null;
            this.values = read == null ? Map.of() : read;
            this.defaults = new Yaml().load(defaults);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration options() {
        return this;
    }

    public FileConfiguration copyDefaults(boolean copyDefaults) {
        this.copyDefaults = copyDefaults;
        return this;
    }

    public String getString(String path) {
        // Only top-level keys are found: a dotted path is looked up as one key, unlike Bukkit,
        // which walks nested sections.
        return Objects.toString(values.getOrDefault(path, defaults.get(path)), null);
    }

    // Writes the values, and with copyDefaults every default that they lack.
    public void save(File file) {
        Map<String, Object> out = new LinkedHashMap<>(copyDefaults ? defaults : Map.of());
        out.putAll(values);
        file.getParentFile().mkdirs();
        try {
            Files.writeString(file.toPath(), new Yaml().dumpAsMap(out));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
