// Stand-in for AutoConfig's config holder: the current config, loaded and saved through its serializer.
package me.shedaniel.autoconfig;

import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

public class ConfigHolder<T extends ConfigData> {
    private final GsonConfigSerializer<T> serializer;
    private final T config;

    ConfigHolder(GsonConfigSerializer<T> serializer) {
        this.serializer = serializer;
        this.config = serializer.deserialize();
    }

    public T getConfig() {
        return config;
    }

    public void save() {
        serializer.serialize(config);
    }
}
