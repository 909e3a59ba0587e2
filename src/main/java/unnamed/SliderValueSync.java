package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * selection chooses the body. 0 stores a layout then forwards it; 1 maps a pointer position to a
 * text offset; any other value resets the flag then forwards the selection. The two-argument
 * constructor always uses 2.
 */
public final class SliderValueSync implements Function1 {
    public final int selection;
    public final MutableValue textUpdater;
    public final Function1 selectionStrategy;

    public SliderValueSync(Function1 selectionStrategy, MutableValue textUpdater) {
        this.selection = 2;
        this.selectionStrategy = selectionStrategy;
        this.textUpdater = textUpdater;
    }

    public SliderValueSync(MutableValue mutableValue, Function1 function1, int _selection) {
        this.selection = _selection;
        this.textUpdater = mutableValue;
        this.selectionStrategy = function1;
    }

    @Override
    public final Object invoke(Object p1) {
        int selection = this.selection;
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableValue textUpdater = this.textUpdater;
        Function1 selectionStrategy = this.selectionStrategy;
        switch (selection) {
            case 0: {
                LineLayout it = (LineLayout) p1;
                // The layout is stored before the callback, so the callback already sees the new
                // value.
                textUpdater.setValue(it);
                selectionStrategy.invoke(it);
                return unitValue;
            }
            case 1: {
                // The high 32 bits hold x as float bits. For example, 100.0f stored there reads
                // back as x = 100.0.
                long offset = ((HandshakeResult) p1).packedValue;
                LineLayout lineLayout = (LineLayout) textUpdater.getValue();
                if (lineLayout != null) {
                    ArrayList lines = lineLayout.lines;
                    if (lines != null) {
                        ArrayList currentLines = CollectionJoiner.toMutableList(lines);
                        // Find the first marker whose horizontal range contains the offset.
                        Marker found = null;
                        int size = currentLines.size();
                        for (int i = 0; i < size; i++) {
                            Marker rect = (Marker) currentLines.get(i);
                            float x = Float.intBitsToFloat((int) (offset >> 32));
                            // The bounds are strict: an x exactly on a marker's start or end
                            // matches no marker.
                            if (x > Float.intBitsToFloat((int) (rect.getStart() >> 32))
                                    && x < Float.intBitsToFloat((int) (rect.getEnd() >> 32))) {
                                found = rect;
                                break;
                            }
                        }
                        if (found != null) {
                            // Inside a marker, the position is rebuilt from the marker's end with
                            // x 0.1 further. For example, an end x of 40.0 gives 40.1.
                            offset = HandshakeResult.create(found.getEnd(),
                                    Float.intBitsToFloat((int) (found.getEnd() >> 32)) + 0.1F, 0.0F, 2);
                        }
                    }
                }
                LineLayout currentLayout = (LineLayout) textUpdater.getValue();
                if (currentLayout != null) {
                    // The callback gets the offset at the position minus one, so offset 5 is
                    // passed as 4. With no layout, the callback is not called.
                    selectionStrategy.invoke(currentLayout.textLayout.getOffsetForPosition(offset) - 1);
                }
                return unitValue;
            }
            default: {
                Selection selection3 = (Selection) p1;
                // The flag is set to FALSE before the selection is forwarded.
                textUpdater.setValue(Boolean.FALSE);
                selectionStrategy.invoke(selection3);
                return unitValue;
            }
        }
    }
}
