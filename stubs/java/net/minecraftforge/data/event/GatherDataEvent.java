// Stand-in for Forge's GatherDataEvent.
package net.minecraftforge.data.event;

import net.minecraft.data.*;

public class GatherDataEvent extends net.minecraftforge.eventbus.api.Event {
    private final DataGenerator generator;
    private final boolean server, client;
    public GatherDataEvent(DataGenerator generator, boolean server, boolean client) { this.generator = generator; this.server = server; this.client = client; }
    public DataGenerator getGenerator() { return generator; }
    public boolean includeServer() { return server; }
    public boolean includeClient() { return client; }
}
