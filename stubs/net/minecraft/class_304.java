// Stand-in for Minecraft's key binding: counts the presses of its key until they are used up.
package net.minecraft;

public class class_304 {
    private final int code;
    private int presses;

    public class_304(String name, class_3675.class_307 type, int code, class_11900 category) {
        this.code = code;
    }

    public void press(int key) {
        if (key == code) presses++;
    }

    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }

    public record class_11900(class_2960 id) {
        public static class_11900 method_74698(class_2960 id) {
            return new class_11900(id);
        }
    }
}
