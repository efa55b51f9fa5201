package mod.upcraftlp.upsidedown.api.feature;

import java.util.Random;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import mod.upcraftlp.upsidedown.UpsideDown;
import mod.upcraftlp.upsidedown.api.util.FeatureUtil;
import mod.upcraftlp.upsidedown.config.FeatureConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StringUtils;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.apache.logging.log4j.Logger;

/**
 * The base class for all custom features, which are registered to the feature config and saved and loaded from/to NBT.
 * Use this class as a base for your custom features; the constructor registers the Feature.
 */
@SideOnly(Side.CLIENT)
public abstract class Feature implements INBTSerializable<NBTTagCompound> {

    protected static final Minecraft mc = Minecraft.func_71410_x();
    protected static final Random rand = new Random();
    private String name;
    private boolean eventBusSubscriber = false;
    private State state;
    private ResourceLocation icon;
    protected static final Logger log = UpsideDown.getLogger();

    /**
     * Create a new feature with the specified name and default state.
     * @param nameIn constructs the Feature, giving it a name
     * @param defaultState the state the Feature is in when initialized and no config is provided
     */
    public Feature(String nameIn, State defaultState) {
        // The state is set while the subscriber flag is still false, so nothing is subscribed yet.
        // The name must be set before registering and before loading the icon, because both use
        // getName(). Subclass constructors have not run yet when this object is registered.
        this.setState(defaultState);
        this.setName(nameIn);
        FeatureConfig.register(this);
        this.setIcon(FeatureUtil.loadIcon(this));
    }

    //default state enabled
    public Feature(String nameIn) {
        this(nameIn, State.ENABLED);
    }

    /**
     * Set the texture location for this feature, so that it can be shown on the menu
     * @param icon the path to the icon
     */
    public void setIcon(ResourceLocation icon) {
        this.icon = icon;
    }

    public ResourceLocation getIcon() {
        return this.icon;
    }

    /**
     * Use this if your class is a {@link net.minecraftforge.fml.common.eventhandler.SubscribeEvent}, to subscribe the class if needed
     * by the current {@link State}.
     */
    protected void setEventBusSubscriber(){
        // Subscribes at once only if already enabled. Later setState calls keep the bus in sync.
        this.eventBusSubscriber = true;
        if(this.isEnabled()) this.subscribe();
    }

    /**
     * You can use this to manipulate the state of the Feature.
     * @param stateIn the {@link State} to set the Feature to.
     */
    public void setState(State stateIn) {
        // The event bus is touched only once the subscriber flag is set. Before that, only the
        // field changes.
        state = stateIn;
        if(this.isEventBusSubscriber()) {
            switch(stateIn) {
                case ENABLED:
                    this.subscribe();
                    break;
                case DISABLED:
                    this.unsubscribe();
            }
        }
    }

    public State getState() {
        return this.state;
    }

    public boolean isEnabled() {
        return this.getState() == State.ENABLED;
    }

    @Nullable
    public String getDescription() {
        // The key is built from the name, e.g. "bloodsplats" gives "feature.bloodsplats.desc".
        return I18n.func_135052_a("feature." + this.getName() + ".desc");
    }

    /**
     * Get the unique identifier for this feature.
     * @return the Feature name
     */
    @Nonnull
    public String getName() {
        return this.name;
    }

    /**
     * Used to set the Feature name. The name can only be set once.
     * @param nameIn the name to give the Feature
     */
    protected void setName(final String nameIn) {
        // A name failing the check is rejected. Once a name is set, any further call throws.
        if(StringUtils.func_151246_b(nameIn)) throw new IllegalArgumentException("feature name not set");
        if(StringUtils.func_151246_b(this.name)) this.name = nameIn;
        else throw new UnsupportedOperationException("name already set.");
    }

    public boolean hasCustomProperties() {
        return false;
    }

    @Override
    public NBTTagCompound serializeNBT() {
        // Layout: {name, enabled, data:{subclass fields}}.
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74778_a("name", this.getName());
        nbt.func_74757_a("enabled", isEnabled());
        NBTTagCompound nbtSerialized = new NBTTagCompound();
        this.writeToNBT(nbtSerialized);
        nbt.func_74782_a("data", nbtSerialized);
        return nbt;
    }

    @Override
    public void deserializeNBT(NBTTagCompound nbt) {
        // Missing keys leave the current state and data as they are, so defaults survive a partial
        // compound.
        if(nbt.func_74764_b("enabled")) {
            this.setState(nbt.func_74767_n("enabled") ? State.ENABLED : State.DISABLED);
        }
        if(nbt.func_74764_b("data")) this.readFromNBT(nbt.func_74775_l("data"));
    }

    /**
     * Write your custom data to NBT here
     * @param compound the compound which you can write the config to
     */
    public abstract void writeToNBT(NBTTagCompound compound);

    /**
     * Read your config from NBT here
     * @param compound the compound which you can read the config from
     */
    public abstract void readFromNBT(NBTTagCompound compound);

    public boolean isEventBusSubscriber() {
        return this.eventBusSubscriber;
    }

    /**
     * Register this feature to the eventbus.
     */
    public void subscribe() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * Unregister this feature from the eventbus.
     */
    public void unsubscribe() {
        MinecraftForge.EVENT_BUS.unregister(this);
    }

    /**
     * Can this feature be deactivated?
     * @return {@code true} if it is possible, {@code false} otherwise
     */
    public boolean canBeDeactivated() {
        return true;
    }

    @Nullable
    public abstract GuiScreen getConfigScreen(GuiScreen parentScreen);

    /**
     * Only these two values exist, and setState's switch handles both.
     */
    public enum State {
        ENABLED,
        DISABLED;
    }

    /**
     * A convenient static shortcut for checking if a feature is enabled.
     * @param name the name of the feature
     * @return the feature state
     */
    public static boolean isFeatureEnabled(@Nullable String name) {
        // Looks the feature up by name, then delegates to the config check.
        return FeatureConfig.isFeatureEnabled(FeatureConfig.getFeature(name));
    }

    public static boolean isFeatureEnabled(@Nullable Feature feature) {
        return FeatureConfig.isFeatureEnabled(feature);
    }

}
