/*
 * Holds the arguments of one of several composable calls and replays that call when invoked with a
 * Composer. Each constructor records a kind number and spreads its arguments over the same shared
 * fields. invoke switches on the kind, casts the fields back to the types that constructor stored,
 * and passes the flags on. It always returns UnitValue.INSTANCE.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class ComposableLambda implements BinaryOperation {

    public ComposableLambda(int value, String text, TextSpec textSpec, boolean enabled, Modifier2 modifier, FieldConfig config, int changed) {
        this.kind = 3;
        // This variant keeps its leading int in "changed" and its change flags in "defaults".
        this.changed = value;
        this.payload = text;
        this.secondPayload = textSpec;
        this.flag = enabled;
        this.modifier = modifier;
        this.thirdPayload = config;
        this.defaults = changed;
    }

    public ComposableLambda(ErrorMessage message, ErrorAction action, Modifier2 modifier, boolean showDetails, ContentSlot slot, int changed, int defaults) {
        this.kind = 6;
        this.payload = message;
        this.secondPayload = action;
        this.modifier = modifier;
        this.flag = showDetails;
        this.thirdPayload = slot;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ComposableLambda(boolean flag, ListState listState, Modifier2 modifier, Set keys, ContentSource source, int changed, int defaults) {
        this.kind = 5;
        this.flag = flag;
        this.payload = listState;
        this.modifier = modifier;
        this.secondPayload = keys;
        this.thirdPayload = source;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ComposableLambda(CallbackHolder callbacks, Modifier2 modifier, boolean flag, Supplier firstSupplier, Supplier secondSupplier, int changed, int defaults) {
        this.kind = 1;
        this.payload = callbacks;
        this.modifier = modifier;
        this.flag = flag;
        this.secondPayload = firstSupplier;
        this.thirdPayload = secondSupplier;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ComposableLambda(Set sections, boolean flag, List items, ContentSource source, Modifier2 modifier, int changed, int defaults) {
        this.kind = 2;
        this.secondPayload = sections;
        this.flag = flag;
        this.payload = items;
        this.thirdPayload = source;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * General constructor for the layouts with a flag, a payload, a Set and a ContentSource. The
     * caller's kind must match the payload: kind 0 expects a GroupSpec and kind 4 a SectionState,
     * or the cast in invoke throws ClassCastException.
     */
    public ComposableLambda(boolean flag, Object payload, Set set, ContentSource source, Modifier2 modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.payload = payload;
        this.secondPayload = set;
        this.thirdPayload = source;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Selects the branch in invoke. The typed constructors set 1, 2, 3, 5 or 6; only the general
     * constructor can give 0 or 4, or any other number.
     */
    public final int kind;
    public final int changed;
    public final Object payload;
    public final Object secondPayload;
    public final boolean flag;
    public final Modifier2 modifier;
    public final Object thirdPayload;
    public final int defaults;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer; the second is never read, because the stored
        // flags are used instead.
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0: {
                // Every branch ORs 1 into the stored flags and passes the result through
                // updateChangedFlags; that result is the dirty value handed to the composable.
                int dirty = ComposeUtils.updateChangedFlags(this.changed | 1);
                BundleFactory.build(this.flag, (GroupSpec) this.payload, (Set) this.secondPayload, (ContentSource) this.thirdPayload, this.modifier, composer, dirty, this.defaults);
                return UnitValue.INSTANCE;
            }
            case 1: {
                int dirty = ComposeUtils.updateChangedFlags(this.changed | 1);
                UiComposables.callbackRow((CallbackHolder) this.payload, this.modifier, this.flag, (Supplier) this.secondPayload, (Supplier) this.thirdPayload, composer, dirty, this.defaults);
                return UnitValue.INSTANCE;
            }
            case 2: {
                int dirty = ComposeUtils.updateChangedFlags(this.changed | 1);
                // The Set sits in secondPayload and the List in payload, mirroring the kind 2
                // constructor, so the argument order here differs from the field order.
                ComposeUtils.renderList((Set) this.secondPayload, this.flag, (List) this.payload, (ContentSource) this.thirdPayload, this.modifier, composer, dirty, this.defaults);
                return UnitValue.INSTANCE;
            }
            case 3: {
                // The flags come from defaults here, not changed, because the kind 3 constructor
                // swaps the two; changed goes to renderField as its leading int.
                int dirty = ComposeUtils.updateChangedFlags(this.defaults | 1);
                FieldComposables.renderField(this.changed, (String) this.payload, (TextSpec) this.secondPayload, this.flag, this.modifier, (FieldConfig) this.thirdPayload, composer, dirty);
                return UnitValue.INSTANCE;
            }
            case 4: {
                int dirty = ComposeUtils.updateChangedFlags(this.changed | 1);
                ComposeSupport.Section(this.flag, (SectionState) this.payload, (Set) this.secondPayload, (ContentSource) this.thirdPayload, this.modifier, composer, dirty, this.defaults);
                return UnitValue.INSTANCE;
            }
            case 5: {
                int dirty = ComposeUtils.updateChangedFlags(this.changed | 1);
                // Kind 5 passes the modifier before the Set, unlike kinds 0 and 4, matching its
                // own constructor's order.
                ListComposables.renderItems(this.flag, (ListState) this.payload, this.modifier, (Set) this.secondPayload, (ContentSource) this.thirdPayload, composer, dirty, this.defaults);
                return UnitValue.INSTANCE;
            }
            // Reached by kind 6 and by any number the other cases do not match. If the fields hold
            // something other than ErrorMessage, ErrorAction and ContentSlot, the casts throw
            // ClassCastException.
            default: {
                int dirty = ComposeUtils.updateChangedFlags(this.changed | 1);
                ErrorComposables.renderError((ErrorMessage) this.payload, (ErrorAction) this.secondPayload, this.modifier, this.flag, (ContentSlot) this.thirdPayload, composer, dirty, this.defaults);
                return UnitValue.INSTANCE;
            }
        }
    }
}
