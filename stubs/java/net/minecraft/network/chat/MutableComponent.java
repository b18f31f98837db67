// Stand-in for Minecraft's MutableComponent: a literal text or a translation key (no language is loaded, so a key reads as itself).
package net.minecraft.network.chat;

public record MutableComponent(String text, boolean translatable) implements Component {
    @Override public String getString() { return text; }
}
