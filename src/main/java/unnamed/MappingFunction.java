package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import kotlin.jvm.functions.Function1;

import net.zenleria.safeconnector.MainActivity;

/**
 * Packs many one-argument functions into one Function1: the kind fixed at construction picks the
 * branch invoke runs, so an instance always behaves the same way. Each branch casts the argument
 * to the type it expects, so a wrong type throws ClassCastException. Branches either read a value
 * out of the argument, mutate it and return VoidResult.INSTANCE, or build a new value such as an
 * HTML snippet or a node. Any kind not listed falls through to the start-node lookup.
 */
public final class MappingFunction implements Function1 {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object newValue) {
        // The getClass() calls on the cast argument throw NullPointerException for null, so most
        // branches reject null up front; kinds 17 and 19 have no such call and accept null.
        int kind = this.kind;
        Mode defaultValue = Modes.DEFAULT;
        VoidResult unit = VoidResult.INSTANCE;
        Object result = null;
        switch (kind)
        {
            // Kinds 0 and 1 use the scope only for the null check and return a fixed field of
            // Defaults.VALUES.
            case 0:
                {
                    InputScope k = (InputScope) newValue;
                    k.getClass();
                    return Defaults.VALUES.primary;
                }
            case 1:
                {
                    InputScope k = (InputScope) newValue;
                    k.getClass();
                    return Defaults.VALUES.secondary;
                }
            case 2:
                {
                    PropertyReceiver sm = (PropertyReceiver) newValue;
                    sm.getClass();
                    PropertySetters.setName(sm, "CircularProgressIndicator");
                    return unit;
                }
            case 3:
                {
                    // Kinds 3 to 5 edit the builder's options in place: 3 only sets the default
                    // mode, 4 picks the alternate mode with flag false, 5 keeps the default mode,
                    // marks it required and clears flag; 4 and 5 also set configured.
                    OptionsBuilder js = (OptionsBuilder) newValue;
                    js.getClass();
                    js.options.mode = defaultValue;
                    return unit;
                }
            case 4:
                {
                    OptionsBuilder js = (OptionsBuilder) newValue;
                    js.getClass();
                    Options v = js.options;
                    v.mode = Modes.ALTERNATE;
                    v.flag = Boolean.FALSE;
                    v.configured = true;
                    return unit;
                }
            case 5:
                {
                    OptionsBuilder js = (OptionsBuilder) newValue;
                    js.getClass();
                    Options v = js.options;
                    v.mode = defaultValue;
                    v.required = true;
                    v.flag = null;
                    v.configured = true;
                    return unit;
                }
            case 6:
                {
                    // The walk starts from the context read out of the consumer under
                    // Locals.LOCAL_CONTEXT, so an Activity stored there directly is returned at
                    // once.
                    LocalConsumer consumer = (LocalConsumer) newValue;
                    LocalKey key = Locals.LOCAL_CONTEXT;
                    consumer.getClass();
                    // Walk the context wrappers until an Activity is found
                    for (Context context = (Context) SnapshotErrors.readLocal(consumer, key); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext())
                    {
                        // Activity extends ContextWrapper, so the loop condition still admits it;
                        // if the chain reaches a context that is not a wrapper, result stays null
                        // and null is returned.
                        if (context instanceof Activity) {
                            result = context;
                            break;
                        }
                    }
                    return (Activity) result;
                }
            case 7:
                {
                    // Kinds 7, 8 and 9 return the Trio's third, second and first components.
                    Trio u = (Trio) newValue;
                    u.getClass();
                    return u.third;
                }
            case 8:
                {
                    Trio u = (Trio) newValue;
                    u.getClass();
                    return u.second;
                }
            case 9:
                {
                    Trio u = (Trio) newValue;
                    u.getClass();
                    return u.first;
                }
            case 10:
                {
                    // Kinds 10 and 13 only null-check their argument and return the unit value.
                    Long l = (Long) newValue;
                    l.getClass();
                    return unit;
                }
            case 11:
                {
                    Throwable th = (Throwable) newValue;
                    int code = MainActivity.INIT_MARKER;
                    th.getClass();
                    return th.getCause();
                }
            case 12:
                {
                    Throwable th = (Throwable) newValue;
                    int code = MainActivity.INIT_MARKER;
                    th.getClass();
                    // Gives the runtime class's simple name, for example "IllegalStateException".
                    return th.getClass().getSimpleName();
                }
            case 13:
                {
                    PropertyReceiver sm = (PropertyReceiver) newValue;
                    sm.getClass();
                    return unit;
                }
            case 14:
                {
                    // Kinds 14 and 15 wrap match group 1 in bold tags: a group "Note" yields
                    // "<b>Note</b>".
                    PatternMatch rg = (PatternMatch) newValue;
                    rg.getClass();
                    Object label = ((GroupList) rg.getGroups()).get(1);
                    return "<b>" + label + "</b>";
                }
            case 15:
                {
                    PatternMatch rg = (PatternMatch) newValue;
                    rg.getClass();
                    Object label = ((GroupList) rg.getGroups()).get(1);
                    return "<b>" + label + "</b>";
                }
            case 16:
                {
                    PatternMatch rg = (PatternMatch) newValue;
                    rg.getClass();
                    // Group 2 becomes the href and group 1 the link text: groups "Docs" and
                    // "/help" give <a href="/help">Docs</a>.
                    Object link = ((GroupList) rg.getGroups()).get(2);
                    Object label = ((GroupList) rg.getGroups()).get(1);
                    return "<a href=\"" + link + "\">" + label + "</a>";
                }
            case 17:
                {
                    CallbackInfo cb = (CallbackInfo) newValue;
                    return Boolean.TRUE;
                }
            case 18:
                {
                    SpanRange st = (SpanRange) newValue;
                    // Builds "[start, " and hands it with end and ')' to MathUtil.closeWith; for
                    // start 2 the prefix is "[2, ".
                    return MathUtil.closeWith(new StringBuilder("[").append(st.start).append(", "), st.end, ')');
                }
            case 19:
                {
                    ErrorState error = (ErrorState) newValue;
                    return unit;
                }
            case 20:
                {
                    // Accepts any non-null string and always returns null.
                    String text = (String) newValue;
                    text.getClass();
                    return null;
                }
            case 21:
                {
                    ElementContext x = (ElementContext) newValue;
                    x.getClass();
                    // Kinds 21 and 22 wrap the same ColorMatrices.resolve result in a PrimaryNode
                    // or a SecondaryNode.
                    return new PrimaryNode(ColorMatrices.resolve(x));
                }
            case 22:
                {
                    return new SecondaryNode(ColorMatrices.resolve((ElementContext) newValue));
                }
            case 23:
                {
                    Context c = (Context) newValue;
                    c.getClass();
                    // Unwraps one level only: a ContextWrapper yields its base context, any other
                    // context yields null.
                    return c instanceof ContextWrapper ? ((ContextWrapper) c).getBaseContext() : result;
                }
            case 24:
                {
                    return ((RouteNode) newValue).key.id;
                }
            case 25:
                {
                    RouteNode sg = (RouteNode) newValue;
                    sg.getClass();
                    RouteGroup group = sg.parent;
                    // Kinds 25 and 26 return the parent group only when this node is its start
                    // node, its id equal to nodes.startId; otherwise, or with no parent, null.
                    return group != null && group.nodes.startId == sg.key.id ? group : result;
                }
            case 26:
                {
                    RouteNode sg = (RouteNode) newValue;
                    sg.getClass();
                    RouteGroup group = sg.parent;
                    return group != null && group.nodes.startId == sg.key.id ? group : result;
                }
            case 27:
                {
                    ElementContext x = (ElementContext) newValue;
                    x.getClass();
                    // Ignores the context after the null check and returns a new EmptyNode each
                    // call.
                    return new EmptyNode();
                }
            case 28:
                {
                    return ((RouteNode) newValue).parent;
                }
            default:
                {
                    // A RouteGroup yields the node its table finds for its own startId; any other
                    // node yields null.
                    RouteNode sg = (RouteNode) newValue;
                    sg.getClass();
                    if (sg instanceof RouteGroup) {
                        NodeTable nodes = ((RouteGroup) sg).nodes;
                        result = nodes.findNode(nodes.startId);
                    }
                    return result;
                }
        }
    }
}
