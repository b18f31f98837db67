// Stand-in for Forge's NetworkEvent.
package net.minecraftforge.network;

import java.util.concurrent.*;
import net.minecraft.server.level.*;

public class NetworkEvent {
    public static class Context {
        private final ServerPlayer sender;
        private boolean handled;
        public Context(ServerPlayer sender) { this.sender = sender; }
        public ServerPlayer getSender() { return sender; }
        public void setPacketHandled(boolean handled) { this.handled = handled; }
        /**
         * Runs the work at once; Forge defers it to the main thread.
         */
        public CompletableFuture<Void> enqueueWork(Runnable work) { work.run(); return CompletableFuture.completedFuture(null); }
    }
}
