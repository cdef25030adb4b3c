// Stand-in for Minecraft's player: position, world, death; prints messages and sounds.
package net.minecraft;

public class class_1657 {
    public class_2338 pos = new class_2338(0, 64, 0);
    public class_1937 world = new class_1937(class_1937.field_25179);
    public boolean dead;

    public class_2338 method_24515() {
        return pos;
    }

    public class_1937 method_73183() {
        return world;
    }

    public boolean method_29504() {
        return dead;
    }

    /**
     * Ignores overlay, which in Minecraft moves the text above the hotbar.
     */
    public void method_7353(class_2561 text, boolean overlay) {
        System.out.println("[chat] " + text.text());
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        System.out.println("[sound] " + sound.id());
    }
}
