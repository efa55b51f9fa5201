/** Stand-in for Minecraft 1.12.2, not the game. */
package net.minecraft.client.entity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.play.client.CPacketPlayer;
import net.minecraft.util.MovementInput;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer {
    public MovementInput field_71158_b = new MovementInput();
    public NetHandlerPlayClient field_71174_a;
    /** Host: chat lines shown to this player, and chat lines and commands it sent. */
    public final List<ITextComponent> chat = new CopyOnWriteArrayList<>();
    public final List<String> sent = new CopyOnWriteArrayList<>();

    public EntityPlayerSP(World worldIn, String name) {
        super(worldIn, name);
    }

    @Override
    public void func_145747_a(ITextComponent component) {
        chat.add(component);
    }

    public void func_71165_d(String message) {
        sent.add(message);
    }

    /** Host: one tick of the player: the cooldown, the movement input, and its position sent to the server. */
    public void hostUpdate() {
        field_184617_aD++;
        field_71158_b.func_78898_a();
        field_71174_a.func_147298_b().func_179290_a(new CPacketPlayer(field_70165_t, field_70163_u, field_70161_v));
    }
}
