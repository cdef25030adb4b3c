// Stand-in for AutoConfig's config screen: shows each setting, sets one, saves them to the file, and closes back to its parent.
package me.shedaniel.autoconfig;

import com.google.gson.Gson;
import java.lang.reflect.Field;
import me.shedaniel.autoconfig.annotation.Config;
import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ConfigScreen extends class_437 {
    private final ConfigHolder<?> holder;
    private final class_437 parent;

    ConfigScreen(ConfigHolder<?> holder, class_437 parent) {
        super(class_2561.method_43470(holder.getConfig().getClass().getAnnotation(Config.class).name()));
        this.holder = holder;
        this.parent = parent;
    }

    @Override
    public void render() {
        super.render();
        new Gson().toJsonTree(holder.getConfig()).getAsJsonObject().entrySet()
            .forEach(setting -> System.out.println("[screen] " + setting.getKey() + " = " + setting.getValue()));
    }

    /**
     * AutoConfig's screen has no such method: there, settings change through its widgets.
     */
    public void set(String name, String value) throws ReflectiveOperationException {
        Field field = holder.getConfig().getClass().getField(name);
        field.set(holder.getConfig(), field.getType() == boolean.class ? Boolean.valueOf(value) : value);
    }

    public void save() {
        holder.save();
    }

    public class_437 close() {
        return parent;
    }
}
