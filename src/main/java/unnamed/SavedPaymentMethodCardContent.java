/*
 * Composable body of one saved-payment-method card. It tags and styles the card by selection and
 * focus, emits one layout node, then draws the icon and label, a selector item and, when
 * showDivider is set, a padded divider. Two callbacks are remembered in the composer's slots and
 * are rebuilt only when focus or the content description changes. The composer calls must run in
 * exactly this order, because slot reads, node updates and group starts and ends are matched by
 * position on recomposition.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SavedPaymentMethodCardContent implements TernaryOperation {
   public final String contentDescription;
   public final int iconResource;
   public final Integer iconResourceNight;
   public final boolean iconRequiresTinting;
   public final boolean isFocused;
   public final boolean isLast;
   public final boolean isSelected;
   public final String label;
   public final Supplier promotionProvider;
   public final boolean showDivider;
   public final String tag;

   public SavedPaymentMethodCardContent(final String tag, final boolean isSelected, final boolean isFocused, final Supplier promotionProvider, final int iconResource, final String label, final String contentDescription, final Integer iconResourceNight, final boolean iconRequiresTinting, final boolean isLast, final boolean showDivider) {
      this.tag = tag;
      this.isSelected = isSelected;
      this.isFocused = isFocused;
      this.promotionProvider = promotionProvider;
      this.iconResource = iconResource;
      this.label = label;
      this.contentDescription = contentDescription;
      this.iconResourceNight = iconResourceNight;
      this.iconRequiresTinting = iconRequiresTinting;
      this.isLast = isLast;
      this.showDivider = showDivider;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      ComposeScope scope = (ComposeScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      scope.getClass();
      // Runs the body unless the change bits allow a skip. For changed 16, bits 1 and 16 give
      // exactly 16, so shouldExecute gets false as its second argument; for changed 17 it gets
      // true. A skipped call jumps to the group end.
      if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
         String tag = this.tag;
         // Example: tag "visa" gives "SAVED_PAYMENT_METHOD_CARD_TEST_TAG_visa", and a null tag
         // gives the suffix "null".
         String testTag = "SAVED_PAYMENT_METHOD_CARD_TEST_TAG_" + tag;
         Modifiers modifiers = Modifiers.companion;
         Modifier2 taggedModifier = Equality.testTag(modifiers, testTag);
         boolean selected = this.isSelected;
         boolean focused = this.isFocused;
         Modifier2 stateModifier = CardModifiers.applyState(taggedModifier, selected, focused, this.promotionProvider);
         boolean focusChanged = composer.changed(focused);
         Object focusCallback = composer.rememberedValue();
         Object empty = ComposerMarkers.EMPTY;
         // Builds the focus callback on first composition, while the slot still holds EMPTY, or
         // when focused changed; otherwise the remembered instance is reused.
         if (focusChanged || focusCallback == empty) {
            focusCallback = new SwitchedFunction1(1, focused);
            composer.updateRememberedValue(focusCallback);
         }

         Modifier2 cardModifier = ModifierUtils.wrapWithCallback(stateModifier, false, (Function1)focusCallback);
         ProvidedValue measurePolicy = ProviderHelper.provideValue(ProviderHelper.TOP, ProviderHelper.START, composer, 0);
         int compoundHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalMap localMap = composer.currentCompositionLocalMap();
         Modifier2 resolvedModifier = Merger.materialize(composer, cardModifier);
         NodeOps.CONSTRUCTOR.getClass();
         NodeConstructor factory = NodeOps.CONSTRUCTOR;
         composer.startNode();
         // A new node is created only while inserting; on recomposition the existing node is
         // reused.
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         // These updates and the reuse call act on the node just started.
         NodeUpdates.update(composer, NodeOps.SET_MEASURE_POLICY, measurePolicy);
         NodeUpdates.update(composer, NodeOps.SET_LOCALS, localMap);
         NodeUpdates.updateHash(composer, compoundHash, NodeOps.SET_COMPOSITE_KEY);
         NodeUpdates.reuse(composer, NodeOps.INIT);
         NodeUpdates.update(composer, NodeOps.SET_MODIFIER, resolvedModifier);
         CardTexts.render(this.iconResource, 0, composer, (java.util.List)null, this.label, selected);
         // The current content color is read here and passed to the selector item below.
         long color = ((ThemeColor)composer.consume(ContentColorLocal.key)).color();
         // The divider below uses the same padding arguments.
         Modifier2 paddedModifier = SnapshotErrors.padding(modifiers, 6.0F, 4.0F, 6.0F, 0.0F, 8);
         String description = this.contentDescription;
         boolean descriptionChanged = composer.changed(description);
         Object descriptionCallback = composer.rememberedValue();
         // Same remember pattern as the focus callback, keyed on the content description.
         if (descriptionChanged || descriptionCallback == empty) {
            descriptionCallback = new TextClearer(description, 10);
            composer.updateRememberedValue(descriptionCallback);
         }

         Modifier2 itemModifier = ModifierUtils.wrapWithCallback(paddedModifier, false, (Function1)descriptionCallback);
         ComposeSupport.selectorItem(this.iconResourceNight, tag, color, itemModifier, this.iconRequiresTinting, this.isLast, composer, 0, 0);
         if (this.showDivider) {
            // Each branch opens a group with its own key, so the composer can tell divider from no
            // divider. The single endGroup(false) closes whichever group was opened, and
            // endGroup(true) balances startNode.
            composer.startReplaceableGroup(876309747);
            Components.divider(SnapshotErrors.padding(modifiers, 6.0F, 4.0F, 6.0F, 0.0F, 8), composer, 0);
         } else {
            composer.startReplaceableGroup(870874114);
         }

         composer.endGroup(false);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      return UnitValue.value;
   }
}
