// Stand-in for NeoForge's ModConfigSpec: the values a mod's config file holds, with their defaults and ranges.
package net.neoforged.neoforge.common;

import java.util.HashMap;
import java.util.Map;

public class ModConfigSpec {

    private final Map<String, LongValue> values;

    private ModConfigSpec(Map<String, LongValue> values) {
        this.values = values;
    }

    /** Takes the file's values as text; a value missing, not a number or out of range is its default. */
    public void acceptConfig(Map<String, String> config) {
        values.forEach((key, value) -> value.accept(config.get(key)));
    }

    public static class Builder {

        private final Map<String, LongValue> values = new HashMap<>();

        public Builder comment(String comment) {
            return this;
        }

        public LongValue defineInRange(String path, long defaultValue, long min, long max) {
            LongValue value = new LongValue(defaultValue, min, max);
            values.put(path, value);
            return value;
        }

        public ModConfigSpec build() {
            return new ModConfigSpec(values);
        }
    }

    public static class LongValue {

        private final long defaultValue;
        private final long min;
        private final long max;
        private long value;

        LongValue(long defaultValue, long min, long max) {
            this.defaultValue = defaultValue;
            this.min = min;
            this.max = max;
            this.value = defaultValue;
        }

        void accept(String text) {
            value = defaultValue;
            try {
                long read = Long.parseLong(text);
                if (read >= min && read <= max) value = read;
            } catch (NumberFormatException e) {
                // missing or not a number: the default stays
            }
        }

        public Long get() {
            return value;
        }
    }
}
