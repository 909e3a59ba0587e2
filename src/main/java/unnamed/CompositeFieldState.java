/*
 * A field state built from child field states. Edits and value collection go out to each child in
 * list order, and the children's value flows are joined into one flow. Validity is worked out once
 * from the children in the constructor, and the composite has no error of its own.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CompositeFieldState extends BaseFieldState {
    public final ConfigHolder config;
    public final List children;
    public final boolean valid;


    public CompositeFieldState(ContentSource owner, List childrenList, ConfigHolder configObj) {
        super(owner);
        boolean bl = false;
        this.children = childrenList;
        this.config = configObj;
        // valid as soon as any child is valid
        if (!childrenList.isEmpty()) {
            Iterator iterator2 = childrenList.iterator();
            while (iterator2.hasNext()) {
                if (((FieldState) iterator2.next()).isValid()) {
                    bl = true;
                    break;
                }
            }
        }
        // An empty child list leaves valid false. isValid returns this constructor-time value and
        // never asks the children again.
        this.valid = bl;
    }

    @Override
    public final void setAllEditable(boolean z) {
        Iterator iterator2 = this.children.iterator();
        while (iterator2.hasNext()) {
            ((FieldState) iterator2.next()).setAllEditable(z);
        }
    }

    /**
     * Reports no error at the composite level.
     */
    @Override
    public final ErrorMessage getError() {
        return null;
    }

    @Override
    public final boolean isValid() {
        return this.valid;
    }

    @Override
    public final StateFlow getValueFlow() {
        Iterable iterable = this.children;
        ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeHint(iterable, 10));
        for (FieldState child : (Iterable<FieldState>) iterable) {
            arrayList.add(child.getValueFlow());
        }
        // With no children, the source is a constant built from an empty list; otherwise it is an
        // ArrayCombiner over every child flow, in child order.
        FlowSource source;
        if (arrayList.isEmpty()) {
            source = StateFlows.constant(CollectionUtils.flatten(CollectionJoiner.toList(Empties.LIST)));
        } else {
            FlowSource[] array = (FlowSource[]) CollectionJoiner.toList(arrayList).toArray(new FlowSource[0]);
            source = new ArrayCombiner(array, 10);
        }
        // The source is wrapped with ListMapper code 8, which also receives the list of child
        // flows.
        ListMapper mapper = new ListMapper(8, arrayList);
        return new Flow(source, mapper);
    }

    /**
     * Every child's getFirstValue is called, but only the first entry of the collected list is
     * returned.
     */
    @Override
    public final StateFlow getFirstValue() {
        Iterable iterable = this.children;
        ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeHint(iterable, 10));
        for (FieldState fieldState : (Iterable<FieldState>) iterable) {
            arrayList.add(fieldState.getFirstValue());
        }
        return (StateFlow) CollectionJoiner.first(arrayList);
    }

    /**
     * The map must be non-null, or getClass throws. All children write into the same map in list
     * order.
     */
    @Override
    public final void putAllValues(Map map) {
        map.getClass();
        Iterator iterator2 = this.children.iterator();
        while (iterator2.hasNext()) {
            ((FieldState) iterator2.next()).putAllValues(map);
        }
    }

    @Override
    public final FieldConfig getConfig() {
        return this.config;
    }
}
