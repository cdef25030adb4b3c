// Stand-in for Minecraft's client: holds the local player, null outside a world.
package net.minecraft;

public class class_310 {
    public class_746 field_1724;
}
