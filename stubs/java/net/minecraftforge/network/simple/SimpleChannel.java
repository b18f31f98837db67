// Stand-in for Forge's SimpleChannel.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraftforge.network.*;

public class SimpleChannel {
    public record Sent(ServerPlayer player, Object message) { }
    private final ResourceLocation name;
    private final Map<Class<?>, MessageBuilder<?>> messages = new LinkedHashMap<>();
    private final List<Sent> sent = new ArrayList<>();
    public SimpleChannel(ResourceLocation name) { this.name = name; }
    public ResourceLocation name() { return name; }
    public Set<Class<?>> messageTypes() { return messages.keySet(); }
    public List<Sent> sent() { return sent; }
    /**
     * The index argument is ignored, whereas Forge writes it as the packet's discriminator.
     */
    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int index, NetworkDirection dir) { return new MessageBuilder<>(type, dir); }
    public void sendToServer(Object msg) { deliver(msg, NetworkDirection.PLAY_TO_SERVER, (ServerPlayer) Minecraft.m_91087_().player); }
    /**
     * Each sent message is recorded and handed to its handler in this process, with a null sender,
     * instead of being sent as a packet to the target.
     */
    public void send(PacketDistributor.PacketTarget target, Object msg) { sent.add(new Sent(target.player(), deliver(msg, NetworkDirection.PLAY_TO_CLIENT, null))); }

    @SuppressWarnings("unchecked")
    private <M> M deliver(M msg, NetworkDirection dir, ServerPlayer sender) {
        MessageBuilder<M> m = (MessageBuilder<M>) Objects.requireNonNull(messages.get(msg.getClass()), "unregistered message");
        FriendlyByteBuf buf = new FriendlyByteBuf();
        m.encoder.accept(msg, buf);
        M got = m.decoder.apply(buf);
        NetworkEvent.Context ctx = new NetworkEvent.Context(sender);
        if (m.dir == dir) ctx.enqueueWork(() -> m.consumer.accept(got, () -> ctx));
        return got;
    }

    public class MessageBuilder<M> {
        private final Class<M> type;
        private final NetworkDirection dir;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;
        private MessageBuilder(Class<M> type, NetworkDirection dir) { this.type = type; this.dir = dir; }
        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> e) { encoder = e; return this; }
        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> d) { decoder = d; return this; }
        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> c) { consumer = c; return this; }
        public void add() { messages.put(type, this); }
    }
}
