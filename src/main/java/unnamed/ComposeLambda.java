/*
 * Holds the bodies of two composable lambdas in one class, chosen by the arity field that each
 * constructor sets. Arity 0 emits a layout node for text field handles and then draws the
 * selection handles and, in cursor state, the cursor handle. Arity 1 forwards four strings, a flag
 * and two actions to SimpleDialogContent.l. Captured values are kept in untyped Object slots and
 * cast back in g, so each slot's real type depends on which constructor filled it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComposeLambda implements BinaryFunction {
   /**
    * Selects the branch in g. Only 0 or 1 is ever set, and any value other than 0 takes the
    * default branch.
    */
   public final int arity;
   public final Object arg0;
   public final Object arg1;
   public final Object arg3;
   public final Object arg4;
   public final Object arg5;
   public final Object arg6;
   public final boolean flag;
   /**
    * Changed-flags bits passed on to the measure policy for arity 0, or to the dialog content for
    * arity 1.
    */
   public final int bits;

   public ComposeLambda(HandleFieldState arg0, TextHandleSource arg1, boolean flag, Function1 arg3, TextFieldSnapshot arg4, bp4 arg5, tu1 arg6, int bits) {
      this.arity = 0;
      this.arg0 = arg0;
      this.arg1 = arg1;
      this.flag = flag;
      this.arg3 = arg3;
      this.arg4 = arg4;
      this.arg5 = arg5;
      this.arg6 = arg6;
      this.bits = bits;
   }

   public ComposeLambda(String arg0, String arg1, String arg3, String arg4, boolean flag, NoArgFunction arg5, NoArgFunction arg6, int bits) {
      this.arity = 1;
      this.arg0 = arg0;
      this.arg1 = arg1;
      this.arg3 = arg3;
      this.arg4 = arg4;
      this.flag = flag;
      this.arg5 = arg5;
      this.arg6 = arg6;
      this.bits = bits;
   }

   @Override
   public final Object g(Object composerArg, Object changedArg) {
      int arity = this.arity;
      KotlinUnit unit = KotlinUnit.a;
      switch(arity) {
      case 0: {
         HandleFieldState fieldState = (HandleFieldState)this.arg0;
         TextHandleSource handleSource = (TextHandleSource)this.arg1;
         Function1 callback = (Function1)this.arg3;
         TextFieldSnapshot value = (TextFieldSnapshot)this.arg4;
         bp4 bounds = (bp4)this.arg5;
         tu1 converter = (tu1)this.arg6;
         AbstractComposer composer = (AbstractComposer)composerArg;
         int changed = (Integer)changedArg;
         // The low two bits of changed equal to 2 mean nothing changed, so O may return false and
         // the group is skipped through R().
         if (composer.O(changed & 1, (changed & 3) != 2)) {
            HandleLayoutMeasurePolicy measurePolicy = new HandleLayoutMeasurePolicy(handleSource, callback, value, bounds, converter, this.bits);
            int compoundKeyHash = Long.hashCode(composer.T);
            PersistentCompositionLocalMap localMap = composer.l();
            BaseModifier modifier = AddressElementHelpers.C(composer, EmptyModifier.a);
            ComposeUiNodeCompanion.d.getClass();
            NodeFactoryFunction factory = ComposeUiNodeSetters.b;
            // While the composer is inserting (S), a new node is created from the factory.
            // Otherwise j0 reuses the existing node before its properties are updated.
            composer.a0();
            if (composer.S) {
               composer.k(factory);
            } else {
               composer.j0();
            }

            // Sets the measure policy, composition locals, key hash and modifier on the node, then
            // p(true) closes it.
            Updater.n(composer, ComposeUiNodeSetters.f, measurePolicy);
            Updater.n(composer, ComposeUiNodeSetters.e, localMap);
            Updater.k(composer, compoundKeyHash, ComposeUiNodeSetters.g);
            Updater.m(composer, ComposeUiNodeSetters.h);
            Updater.n(composer, ComposeUiNodeSetters.d, modifier);
            composer.p(true);
            HandleState state = handleSource.a();
            boolean enabled = this.flag;
            boolean visible = true;
            // Handles are visible only when the state is not None, a layout exists, layout.C() is
            // true, and the flag is set. For example, the Cursor state with the flag false gives
            // visible = false.
            if (state != HandleState.None && handleSource.c() != null) {
               TextFieldLayout layout = handleSource.c();
               layout.getClass();
               if (!layout.C() || !enabled) {
                  visible = false;
               }
            } else {
               visible = false;
            }

            TextFieldHandles.s(fieldState, visible, composer, 0);
            // The two X keys give the cursor branch and the empty branch separate groups, so
            // switching between them does not mix up remembered state.
            if (handleSource.a() == HandleState.Cursor && enabled) {
               composer.X(-714666198);
               TextFieldHandles.v(fieldState, composer, 0);
            } else {
               composer.X(-747377894);
            }

            composer.p(false);
         } else {
            composer.R();
         }

         return unit;
      }
      default: {
         String first = (String)this.arg0;
         String second = (String)this.arg1;
         String third = (String)this.arg3;
         String fourth = (String)this.arg4;
         NoArgFunction firstAction = (NoArgFunction)this.arg5;
         NoArgFunction secondAction = (NoArgFunction)this.arg6;
         AbstractComposer composer = (AbstractComposer)composerArg;
         ((Integer)changedArg).getClass();
         // Sets the low bit of bits before passing it through c0, and uses the result as the
         // changed flags for the dialog content.
         int updatedFlags = ChangedFlagsHelper.c0(this.bits | 1);
         SimpleDialogContent.l(first, second, third, fourth, this.flag, firstAction, secondAction, composer, updatedFlags);
         return unit;
      }
      }
   }
}
