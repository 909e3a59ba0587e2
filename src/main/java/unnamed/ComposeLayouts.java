/*
 * Lays out a surface whose content is an optional title slot and an optional text slot, followed
 * by a row composed from contentScope. SurfaceWithContent hands ProgressContent.draw a lambda that
 * calls TitledTextContent and then IconRow. Each composable opens a restart group and folds
 * argument changes into a flag word. It then either emits its nodes or skips to the group end, and
 * finally stores an updater holding its arguments. Every node is emitted in the same order: start
 * the reusable node, create or reuse it, set measure policy, locals, hash and modifier, run the
 * children, then end(true).
 */
package unnamed;

public abstract class ComposeLayouts {
    /**
     * Padding for the title box, combined with the "title" test tag when that slot is present.
     */
    public static final Modifier2 titleModifier;
    /**
     * Padding for the text box; its fourth padding argument is 28 where the title's is 0.
     */
    public static final Modifier2 textModifier;
    /**
     * Text sizes of 40, 36 and 38, converted by TextUnits.toSp once at class load.
     */
    public static final long textUnit40;
    public static final long textUnit36;
    public static final long textUnit38;

    static {
        Modifiers modifiers = Modifiers.INSTANCE;
        titleModifier = SnapshotErrors.padding(modifiers, 24.0f, 0.0f, 24.0f, 0.0f, 10);
        textModifier = SnapshotErrors.padding(modifiers, 24.0f, 0.0f, 24.0f, 28.0f, 2);
        textUnit40 = TextUnits.toSp(40);
        textUnit36 = TextUnits.toSp(36);
        textUnit38 = TextUnits.toSp(38);
    }

    /**
     * Emits an outer node with weight 1 and, for each non-null slot, a child box tagged "title" or
     * "text" into which that slot is composed with flags 0. Slot changes add 32 or 16 and 256 or
     * 128. When both slots are unchanged and the caller's flags are 2, i2 is 2|16|128 = 146, so i2
     * & 147 equals 146 and the body may be skipped. A changed title instead gives 2|32|128 = 162,
     * which masks to 130, so the body runs.
     */
    public static final void TitledTextContent(
            BinaryOperation binaryOperation,
            BinaryOperation binaryOperation2,
            Composer composer,
            int i) {
        Alignments boxAlignment = Alignments.boxContentAlignment;
        VerticalAlignment verticalAlignment = Alignments.VERTICAL_ALIGNMENT;
        Integer valueOf = 0;
        composer.startRestartGroup(1213983107);
        int i2 = i | (composer.changed(binaryOperation) ? 32 : 16) | (composer.changed(binaryOperation2) ? 256 : 128);
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            WeightModifier size = new WeightModifier(1.0f, false);
            // On the first composition the slot holds the EMPTY marker, so MeasurePolicyImpl.EMPTY
            // is stored once and read back on later passes.
            Object next = composer.rememberedValue();
            if (next == ComposerMarkers.EMPTY) {
                next = MeasurePolicyImpl.EMPTY;
                composer.updateRememberedValue(next);
            }
            MeasurePolicy layoutPolicy = (MeasurePolicy) next;
            int compositeKeyHash = Long.hashCode(composer.compoundKey);
            CompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier2 materialize = Merger.materialize(composer, size);
            NodeConstructor nodeConstructor = NodeOps.CONSTRUCTOR;
            // A node must be started and then created on insertion or reused otherwise before any
            // setter runs; the matching end(true) closes it after the slots.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter updater2 = NodeOps.SET_MEASURE_POLICY;
            NodeUpdates.update(composer, updater2, layoutPolicy);
            NodeSetter updater3 = NodeOps.SET_LOCALS;
            NodeUpdates.update(composer, updater3, currentCompositionLocalScope);
            NodeSetter updater4 = NodeOps.SET_HASH;
            // While inserting, the hash is always written; otherwise it is written only when the
            // remembered value differs.
            if (composer.inserting || !Equality.equal(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                setHash(
                        compositeKeyHash, composer, compositeKeyHash, updater4);
            }
            NodeSetter updater5 = NodeOps.SET_MODIFIER;
            NodeUpdates.update(composer, updater5, materialize);
            // A missing slot still opens and closes a replace group, with a key one lower than the
            // present case, so the two states produce distinct groups.
            if (binaryOperation == null) {
                composer.startReplaceGroup(1809237538);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1809237539);
                // The box modifier is the title padding tagged "title", followed by a value
                // element carrying the vertical alignment.
                Modifier2 textMargin =
                        Equality.testTag(titleModifier, "title").then(new ValueModifierElement(verticalAlignment));
                MeasurePolicy rememberBoxMeasurePolicy =
                        BoxLayout.measurePolicy(boxAlignment, false);
                int compositeKeyHash2 = Long.hashCode(composer.compoundKey);
                CompositionLocalMap currentCompositionLocalScope2 = composer.currentCompositionLocalScope();
                Modifier2 materialize2 = Merger.materialize(composer, textMargin);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdates.update(composer, updater2, rememberBoxMeasurePolicy);
                NodeUpdates.update(composer, updater3, currentCompositionLocalScope2);
                if (composer.inserting
                        || !Equality.equal(
                                composer.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                    setHash(
                            compositeKeyHash2,
                            composer,
                            compositeKeyHash2,
                            updater4);
                }
                NodeUpdates.update(composer, updater5, materialize2);
                // The slot is composed between the box's setters and its end(true), so its output
                // becomes that box's children.
                binaryOperation.invoke(composer, valueOf);
                // Closes the box node first and then this slot's replace group, the reverse of the
                // order they were opened in.
                composer.end(true);
                composer.end(false);
            }
            // Same structure as the title branch, with the text padding, the "text" tag and its
            // own pair of group keys.
            if (binaryOperation2 == null) {
                composer.startReplaceGroup(1809370342);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1809370343);
                Modifier2 textMargin2 =
                        Equality.testTag(textModifier, "text").then(new ValueModifierElement(verticalAlignment));
                MeasurePolicy rememberBoxMeasurePolicy2 =
                        BoxLayout.measurePolicy(boxAlignment, false);
                int compositeKeyHash3 = Long.hashCode(composer.compoundKey);
                CompositionLocalMap currentCompositionLocalScope3 = composer.currentCompositionLocalScope();
                Modifier2 materialize3 = Merger.materialize(composer, textMargin2);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdates.update(composer, updater2, rememberBoxMeasurePolicy2);
                NodeUpdates.update(composer, updater3, currentCompositionLocalScope3);
                if (composer.inserting
                        || !Equality.equal(
                                composer.rememberedValue(), Integer.valueOf(compositeKeyHash3))) {
                    setHash(
                            compositeKeyHash3,
                            composer,
                            compositeKeyHash3,
                            updater4);
                }
                NodeUpdates.update(composer, updater5, materialize3);
                binaryOperation2.invoke(composer, valueOf);
                composer.end(true);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope can be recomposed on its own; the updater receives the caller's
        // original flags i and both slots.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TitledTextUpdater(i, 2, binaryOperation, binaryOperation2);
        }
    }

    /**
     * Draws a surface through ProgressContent.draw with the given modifier, shape and two long
     * values. Its content lambda composes the title and text block, then IconRow with
     * contentScope. Each of the seven arguments adds one bit of a changed/unchanged pair, from 4/2
     * for contentScope up to 1048576/524288 for j2.
     */
    public static final void SurfaceWithContent(
            ContentScope contentScope,
            Modifier2 modifier2,
            BinaryOperation binaryOperation,
            BinaryOperation binaryOperation2,
            Shape shape,
            long j,
            long j2,
            Composer composer,
            int i) {
        composer.startRestartGroup(1945098332);
        int i2 = i | (composer.changed(contentScope) ? 4 : 2) | (composer.changedInstance(modifier2) ? 32 : 16)
                | (composer.changed(binaryOperation) ? 256 : 128) | (composer.changed(binaryOperation2) ? 2048 : 1024)
                | (composer.changedInstance(shape) ? 16384 : 8192) | (composer.changed(j) ? 131072 : 65536)
                | (composer.changed(j2) ? 1048576 : 524288);
        // The seven unchanged bits sum to 2+16+128+1024+8192+65536+524288 = 599186, and 599187
        // adds bit 0. The masked flags equal 599186 only when every argument is unchanged and bit
        // 0 is clear, which is the only case that may skip.
        if (composer.shouldExecute(
                i2 & 1,
                (599187 & i2) != 599186)) {
            composer.startDefaults();
            // Inside the defaults block, caller bit 0 together with still-valid defaults makes the
            // composer skip to the group end.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            ContentScope rememberComposableLambda =
                    ComposableLambdas.composableLambda(
                            // The surface's content: the title and text, then the row of actions.
                            802957984, (ContentScope) (c, flags) -> {
                                TitledTextContent(binaryOperation, binaryOperation2, c, 0);
                                IconRow(contentScope, c, 0);
                            }, composer);
            // Repacks flags for ProgressContent.draw: the modifier bits move from 16/32 to 2/4,
            // shape from 8192/16384 to 16/32, j from 65536/131072 to 128/256 and j2 from
            // 524288/1048576 to 1024/2048. 1572864 is added as a fixed value.
            int i3 = i2 >> 9;
            ProgressContent.draw(
                    modifier2,
                    shape,
                    j,
                    j2,
                    null,
                    0.0f,
                    rememberComposableLambda,
                    composer,
                    i2 >> 3 & 14 | 1572864 | i3 & 112 | i3 & 896 | i3 & 7168,
                    48);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Keeps every argument and the caller's flags i, not the combined i2, for the next
            // recomposition of this scope.
            SurfaceContentUpdater rememberedValue = new SurfaceContentUpdater(contentScope,
                    modifier2,
                    binaryOperation,
                    binaryOperation2,
                    shape,
                    j,
                    j2,
                    i);
            endRestartGroup.block = rememberedValue;
        }
    }

    /**
     * Emits one node with a remembered MeasurePolicyImpl(10) and a plain modifier, and composes
     * contentScope into it with flags 6. No argument is checked with changed(), so skipping
     * depends only on the caller's flags: i & 147 must equal 146.
     */
    public static final void IconRow(ContentScope contentScope, Composer composer, int i) {
        composer.startRestartGroup(1271829505);
        if (composer.shouldExecute(
                i & 1,
                (i & 147) != 146)) {
            Object next = composer.rememberedValue();
            if (next == ComposerMarkers.EMPTY) {
                // Created on the first composition and read back afterwards, so the same policy
                // instance is used on every pass.
                next = new MeasurePolicyImpl(10);
                composer.updateRememberedValue(next);
            }
            MeasurePolicy layoutPolicy = (MeasurePolicy) next;
            int compositeKeyHash = Long.hashCode(composer.compoundKey);
            CompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier2 materialize = Merger.materialize(composer, Modifiers.INSTANCE);
            NodeConstructor nodeConstructor = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.update(
                    composer, NodeOps.SET_MEASURE_POLICY, layoutPolicy);
            NodeUpdates.update(composer, NodeOps.SET_LOCALS, currentCompositionLocalScope);
            NodeSetter updater3 = NodeOps.SET_HASH;
            if (composer.inserting
                    || !Equality.equal(
                            composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                setHash(
                        compositeKeyHash, composer, compositeKeyHash, updater3);
            }
            NodeUpdates.update(
                    composer, NodeOps.SET_MODIFIER, materialize);
            // The content runs after the setters and before end(true), so it becomes this node's
            // children.
            contentScope.content(composer, 6);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentScopeUpdater(contentScope, i, 0);
        }
    }

    // Writes a node's compound key hash (the callers check that it is new or changed).
    private static void setHash(int hash, UiComposer composer, int value, NodeSetter setter) {
        // Stored first so the next pass's comparison with the remembered value sees this hash; in
        // every call here, hash and value are equal.
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
