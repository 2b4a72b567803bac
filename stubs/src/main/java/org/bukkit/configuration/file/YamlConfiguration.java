// Stand-in for the Bukkit API: flat settings kept in a YAML file through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
    private final Map<String, Object> values = new LinkedHashMap<>();
    private final Options options = new Options();

    public static class Options {
        private String header;

        public Options header(String header) {
            this.header = header;
            return this;
        }
    }

    public Options options() { return options; }

    /**
     * A dotted path is one flat key in this stub, while Bukkit splits it on '.' into nested
     * sections.
     */
    public void set(String path, Object value) { values.put(path, value); }

    public String getString(String path) {
        Object value = values.get(path);
        return value == null ? null : value.toString();
    }

    public int getInt(String path) { return (int) getDouble(path); }

    public double getDouble(String path) {
        Object value = values.get(path);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    public void save(File file) throws IOException {
        StringBuilder text = new StringBuilder();
        if (options.header != null) {
            for (String line : options.header.split("\n", -1)) {
                text.append("# ").append(line).append('\n');
            }
        }
        DumperOptions dumper = new DumperOptions();
        dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        if (!values.isEmpty()) {
            text.append(new Yaml(dumper).dump(values));
        }
        Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Leading '#' lines are the header. */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            Matcher header = Pattern.compile("(#.*\n)+").matcher(text);
            if (header.lookingAt()) {
                config.options.header = header.group().replaceAll("(?m)^# ?", "").replaceFirst("\n$", "");
            }
            // Malformed YAML throws from here, unlike Bukkit, which logs the error and returns an
            // empty configuration.
            Map<String, Object> values = new Yaml().load(text);
            if (values != null) {
                config.values.putAll(values);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return config;
    }
}
