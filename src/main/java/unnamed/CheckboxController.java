/*
 * Backs a checkbox field in one of two modes fixed by the constructor. Mode 0 is the boolean-only
 * constructor; mode 1 takes a flag plus a name that is inserted into a resource string. Both
 * constructors fill the same fields but give them different roles, so every method switches on
 * mode to reach the right one. In both modes, valueFlow is derived from the boolean state through
 * ValueMapper 29. Mode 0 then applies ValueMapper 30, and mode 1 combines the result with a
 * constant true.
 */
package unnamed;

import com.zenleria.vpn_connect_world.website.R;

public final class CheckboxController implements CheckableField {
    public final Object checked;
    public final StateFlow label;
    public final FlowState stateFlow;

    public final Flow valueFlow;
    public final Object checkedSource;

    public final int mode;


    /**
     * Mode 0 returns checkedSource and mode 1 returns label. In each constructor, the field
     * returned here is built with StateFlows.constant(null).
     */
    @Override
    public final StateFlow getText() {
        switch (this.mode) {
            case 0:
                return (StateFlow) this.checkedSource;
            default:
                return this.label;
        }
    }


    @Override
    public final void setCheckedFromString(String value) {
        // When the parsed result is null, the box is set to true. Mode 0 writes the boolean into
        // stateFlow, while mode 1 writes it into checked, because the two modes keep the boolean
        // in different fields.
        boolean stateVal = true;
        switch (this.mode) {
            case 0: {

                Boolean str = Strings.toBooleanOrNull(value);
                if (str != null) {
                    stateVal = str.booleanValue();
                } else {
                    stateVal = true;
                }

                this.stateFlow.setValue(stateVal);
                break;
            }
            default: {
                Boolean str2 = Strings.toBooleanOrNull(value);
                if (str2 != null) {
                    stateVal = str2.booleanValue();
                } else {
                    stateVal = true;
                }


                ((FlowState) this.checked).setValue(stateVal);
                break;
            }
        }
    }


    @Override
    public final Flow getEnabledFlow() {
        switch (this.mode) {
            case 0: {
                return this.valueFlow;
            }
            default: {
                return this.valueFlow;
            }
        }
    }


    /**
     * Mode 0 keeps the boolean in stateFlow, wraps it as checked, and sets label to the
     * billing-address string.
     */
    public CheckboxController(boolean enabled) {
        this.mode = 0;
        this.label = StateFlows.constant(Kinds.getString(R.string.stripe_billing_same_as_shipping, new Object[0]));
        this.stateFlow = MapFlattener.of(enabled);
        this.checked = new ValueFlow(this.stateFlow);

        Flow flow = StateFlows.map((StateFlow) this.checked, new ValueMapper(29));
        this.checkedSource = StateFlows.constant(null);

        StateFlows.constant(Boolean.TRUE);


        Flow valf = StateFlows.map(flow, new ValueMapper(30));
        this.valueFlow = valf;
    }


    public CheckboxController(boolean withName, String currentValue) {
        this.mode = 1;

        // In mode 1, stateFlow holds the formatted string and checked holds the boolean, which is
        // the reverse of mode 0. checkedSource is the same object as checked.
        this.stateFlow = MapFlattener.of(Kinds.getString(R.string.stripe_save_payment_details_to_merchant_name, new Object[]{currentValue}));

        this.checked = MapFlattener.of(withName);

        this.checkedSource = this.checked;

        StateFlow origin = (StateFlow) this.checkedSource;
        Flow mapf = StateFlows.map(origin, new ValueMapper(29));

        this.label = StateFlows.constant(null);

        Flow enab = StateFlows.combine(StateFlows.constant(Boolean.TRUE), mapf, new Combiner(2, (byte) 0));
        this.valueFlow = enab;

    }
}
