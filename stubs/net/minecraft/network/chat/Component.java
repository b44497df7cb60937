// Stand-in for Minecraft's Component: chat text; formatting codes such as §a stay in the text.
package net.minecraft.network.chat;

public interface Component {

    String getString();

    static MutableComponent literal(String text) {
        return new MutableComponent(text);
    }

    default MutableComponent copy() {
        return new MutableComponent(getString());
    }
}
