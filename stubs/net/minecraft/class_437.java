// Stand-in for Minecraft's screen: a title, printed when the screen is shown.
package net.minecraft;

public class class_437 {
    private final class_2561 title;

    public class_437(class_2561 title) {
        this.title = title;
    }

    public void render() {
        System.out.println("[screen] " + title.text());
    }
}
