/** Stand-in for Forge 14.23, not Forge. */
package net.minecraftforge.client.event;

import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

public class GuiScreenEvent extends Event {
    private final GuiScreen gui;

    public GuiScreenEvent(GuiScreen gui) {
        this.gui = gui;
    }

    public GuiScreen getGui() {
        return gui;
    }

    public static class InitGuiEvent extends GuiScreenEvent {
        private final List<GuiButton> buttonList;

        public InitGuiEvent(GuiScreen gui, List<GuiButton> buttonList) {
            super(gui);
            this.buttonList = buttonList;
        }

        public List<GuiButton> getButtonList() {
            return buttonList;
        }

        /**
         * Only Post exists here, while Forge also has a cancelable Pre that fires before the
         * screen's initGui.
         */
        public static class Post extends InitGuiEvent {
            public Post(GuiScreen gui, List<GuiButton> buttonList) {
                super(gui, buttonList);
            }
        }
    }

    /**
     * Carries only the screen and the button here, while Forge's event also holds the button list.
     */
    public static class ActionPerformedEvent extends GuiScreenEvent {
        private final GuiButton button;

        public ActionPerformedEvent(GuiScreen gui, GuiButton button) {
            super(gui);
            this.button = button;
        }

        public GuiButton getButton() {
            return button;
        }

        @Cancelable
        public static class Pre extends ActionPerformedEvent {
            public Pre(GuiScreen gui, GuiButton button) {
                super(gui, button);
            }
        }

        public static class Post extends ActionPerformedEvent {
            public Post(GuiScreen gui, GuiButton button) {
                super(gui, button);
            }
        }
    }
}
