// Stand-in for Minecraft's NarrationElementOutput.
package net.minecraft.client.gui.narration;

import net.minecraft.network.chat.*;

public interface NarrationElementOutput {
    void add(Component contents);
}
