package mod.upcraftlp.upsidedown.api.feature;

/**
 * a feature which can't be deactivated
 */
public abstract class PersistentFeature extends Feature {


    public PersistentFeature(String nameIn) {
        // Always starts enabled. canBeDeactivated() is only a flag, and setState does not consult
        // it.
        super(nameIn, State.ENABLED);
    }

    @Override
    public boolean canBeDeactivated() {
        return false;
    }

}
