/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.network;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.embedded.EmbeddedChannel;

/** The connection on a netty EmbeddedChannel: what is sent waits in its outbound queue. */
public class NetworkManager extends SimpleChannelInboundHandler<Packet<?>> {
    private final EmbeddedChannel channel = new EmbeddedChannel();

    public NetworkManager() {
        channel.pipeline().addLast("packet_handler", this);
    }

    public Channel channel() {
        return channel;
    }

    public void func_179290_a(Packet<?> packetIn) {
        channel.writeAndFlush(packetIn);
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, Packet<?> msg) {
    }
}
