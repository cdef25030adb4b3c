// Stand-in for Minecraft's local player, with its connection to the server.
package net.minecraft;

public class class_746 extends class_1657 {
    public final class_634 field_3944 = new class_634();

    public void method_6078(class_1282 source) {
        dead = true;
    }
}
